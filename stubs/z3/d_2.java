// Stand-in for Play services base's Feature (z3.d_2, not served here): a named, versioned
// capability a call needs.
package z3;

public final class d_2 {

    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
