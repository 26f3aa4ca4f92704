// Stand-in for Google Mobile Ads' native ad options (k4.cq, an ad service, which gets a plain
// stand-in here; the served play-services-ads holds no class by this name): passed to a mediation
// ad configuration, which does not keep it.
package k4;

public final class cq {
}
