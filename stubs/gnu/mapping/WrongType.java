package gnu.mapping;

/** Stand-in for Kawa's WrongType: an argument of a procedure call had the wrong type. */
public class WrongType extends RuntimeException {
  /** The 1-based position of the argument. */
  public final int number;

  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("argument " + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    this.number = number;
  }
}
