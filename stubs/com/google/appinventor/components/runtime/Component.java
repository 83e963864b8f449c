package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor runtime's Component: anything that raises events on a form. */
public interface Component {
}
