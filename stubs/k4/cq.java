// Stand-in for Google Mobile Ads' native ad options (k4.cq, an ad service, not served here):
// passed to a mediation ad configuration, which does not keep it.
package k4;

public final class cq {
}
