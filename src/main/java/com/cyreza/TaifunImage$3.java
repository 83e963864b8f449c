package com.cyreza;

/**
 * Defers the call; name and index are fixed when this is built.
 */
class TaifunImage$3 implements Runnable
{

    final TaifunImage this$0;
    final String val$name;
    final int val$index;

    TaifunImage$3(TaifunImage taifunimage, String s, int i)
    {
        this$0 = taifunimage;
        val$name = s;
        val$index = i;
    }

    @Override
    public void run()
    {
        TaifunImage.access$4000(this$0, val$name, val$index);
    }
}
