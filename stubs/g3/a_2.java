// Stand-in for Google Mobile Ads' mediation ad request (g3.a_2, an ad service, not served here):
// what a mediation adapter is asked to load with.
package g3;

public interface a_2 {
}
