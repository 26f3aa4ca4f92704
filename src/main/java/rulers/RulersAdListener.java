package rulers;

public final class RulersAdListener implements k3.c_2
{
    /**
     * One shared instance, passed to g3.k_2.a when the ruler list is created.
     */
    public static final RulersAdListener INSTANCE = new RulersAdListener();

    // The initialization result is not used
    @Override
    public final void a( k3.b_2 status )
    {
    }

}
