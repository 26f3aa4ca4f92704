// Stand-in for Play services base's telemetry logging options (c4.m_2, not served here): none are
// needed here.
package c4;

public final class m_2 {
}
