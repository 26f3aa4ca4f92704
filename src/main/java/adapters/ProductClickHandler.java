package adapters;

/**
 * Ties a product row to its adapter and to the position it was bound at; the row's holder reads
 * both when it is tapped.
 */
public class ProductClickHandler {

    public final ProductAdapter adapter;
    public final int position;

    public ProductClickHandler(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
