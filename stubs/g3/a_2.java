// Stand-in for Google Mobile Ads' mediation ad request (g3.a_2, an ad service, which gets a plain
// stand-in here; the served play-services-ads holds no class by this name): what a mediation
// adapter is asked to load with.
package g3;

public interface a_2 {
}
