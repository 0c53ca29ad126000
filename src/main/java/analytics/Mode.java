/*
 * Two modes whose int values equal their ordinal positions, 0 and 1.
 */
package analytics;

public enum Mode {
	L0(0), L1(1);

	public final int value;

	Mode(int value) {
		this.value = value;
	}
}
