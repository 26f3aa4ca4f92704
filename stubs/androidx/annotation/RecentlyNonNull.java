// Stand-in for androidx.annotation.RecentlyNonNull (a marker of the play-services ads API, absent
// from the served androidx.annotation jar).
package androidx.annotation;

public @interface RecentlyNonNull {
}
