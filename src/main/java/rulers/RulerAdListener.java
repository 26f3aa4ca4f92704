package rulers;

public final class RulerAdListener implements k3.c_2
{
    /**
     * One shared instance, passed to g3.k_2.a when the single-ruler screen is created.
     */
    public static final RulerAdListener INSTANCE = new RulerAdListener();

    // The initialization result is not used
    @Override
    public final void a( k3.b_2 status )
    {
    }

}
