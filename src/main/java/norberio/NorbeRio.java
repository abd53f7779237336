/*
 * Holds three constant id arrays of nine, nine and seven entries, each sorted ascending and
 * sharing many values. Their elements stay writable because only the references are final.
 */
package norberio;

/**
 * Styleable attribute id arrays.
 */
public abstract class NorbeRio {

	public static final int[] styleableAttrs = {
			2130969029,
			2130969030,
			2130969031,
			2130969032,
			2130969033,
			2130969034,
			2130969037,
			2130969610,
			2130969654
	};

	public static final int[] altStyleableAttrs = {
			2130969000,
			2130969029,
			2130969030,
			2130969031,
			2130969033,
			2130969034,
			2130969035,
			2130969036,
			2130969735
	};

	public static final int[] shortStyleableAttrs = {
			2130969029,
			2130969030,
			2130969031,
			2130969033,
			2130969034,
			2130969035,
			2130969036
	};
}
