/*
 * Holds fixed int id arrays as public static constants with no methods; each non-empty array lists
 * its values in ascending order, and several arrays are empty.
 */
package app.res;

/**
 * Declared abstract with only static fields, so it cannot be instantiated directly and serves as a
 * constant holder.
 */
public abstract class StyleableIds {
	
	/**
	 * Zero-length array: loops over it do nothing, and any index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] emptyIds = {};
	
	/**
	 * Eleven ascending ids, so valid indexes run from 0 to 10.
	 */
	public static final int[] sliderIds = { 0x7f0300a7, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab,
		0x7f0300ac, 0x7f0300ad, 0x7f0300ae, 0x7f0300af, 0x7f0300b0, 0x7f0300b1 };
	
	public static final int[] emptyIdsC = {};

	public static final int[] pairIds = { 0x7f0300e1, 0x7f0300e4 };

	public static final int[] tripleIds = { 0x7f0300e2, 0x7f030305, 0x7f0303cc };
	
	public static final int[] pairIdsF = { 0x7f03006b, 0x7f03006c };

	/**
	 * Repeats the first value of pairIdsF on its own.
	 */
	public static final int[] singleIdG = { 0x7f03006b };

	public static final int[] triIdsH = {
			0x01010109, 0x01010200, 0x7f03021e
	};
	
	public static final int[] septIds = {
			0x01010220, 0x0101048c,
			0x7f0301a9, 
			0x7f0303e7, 0x7f0303e8, 0x7f0303e9, 0x7f0303ea
	};

	public static final int[] emptyIdsJ = {};
	
	public static final int[] quadIds = { 0x0101000e, 0x7f0300b8, 0x7f0303cb, 0x7f0303ed };

	public static final int[] emptyIdsL = {};

	public static final int[] emptyIdsM = {};

	public static final int[] emptyIdsN = {};
	
	public static final int[] pairIdsO = { 0x7f03009d, 0x7f0304df };
	
	public static final int[] pairIdsP = { 0x7f0303ce, 0x7f0303d6 };
	
	public static final int[] tripleIdsQ = {
			0x010104b6, 0x0101057f,
			0x7f0302cf
	};
	
	/**
	 * Matches tripleIdsQ except at index 0, and shares its first value with tripleIdsB.
	 */
	public static final int[] tripleIdsR = {
			0x01010034, 0x0101057f, 0x7f0302cf
	};
	
	public static final int[] fiveIds = { 0x7f0302e2, 0x7f0302e4, 0x7f030364, 0x7f03041d, 0x7f0304a9 };
	
	public static final int[] singleIdT = { 0x7f030305 };
	
	public static final int[] singleIdU = { 0x7f030072 };
	
	public static final int[] tenIds = {
			0x7f030161, 0x7f030162, 0x7f030163, 0x7f030164, 0x7f030165, 0x7f030167, 0x7f030168, 0x7f030169, 0x7f03016a, 0x7f03016b
	};
	
	public static final int[] emptyIdsW = {};

	public static final int[] emptyIdsX = {};

	public static final int[] emptyIdsY = {};
	
	public static final int[] singleIdZ = { 0x7f03047c };

	public static final int[] emptyIdsA = {};

	public static final int[] tripleIdsB = { 0x01010034, 0x7f0301bf, 0x7f0301c0 };

}
