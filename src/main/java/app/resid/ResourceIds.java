/*
 * Holds fixed tables of attribute ids as int arrays named ATTRS_<n>, plus int constants named
 * ATTRS_<n>_INDEX_<k>. Each constant's value is k, and every one declared falls inside the array
 * ATTRS_<n>. A reader that holds one of these arrays picks out a single entry by pairing it with
 * the matching constant: ATTRS_130[ATTRS_130_INDEX_66] is 2130904140, the last of that array's 67
 * entries. There are no methods, and nothing changes after class initialization except through
 * writes to array elements. The two halves must change together, because moving an id inside an
 * array shifts what the constants point at.
 */
package app.resid;

/**
 * Attribute id sets and the position of single attributes within those sets.
 */
public final class ResourceIds {

    /**
     * Every index constant is a compile-time constant, so javac copies its value into each class
     * that reads it. After a value changes here, every reading class must be recompiled or it
     * keeps the old number. Worked example: ATTRS_29_INDEX_5 is 5, and ATTRS_29[5] is 16843087.
     */
    public static final int ATTRS_29_INDEX_5 = 5;
    public static final int ATTRS_34_INDEX_6 = 6;
    /**
     * ATTRS_76 has ten entries, so 9 is its last valid position, and ATTRS_76[9] is 2130904457.
     * One more would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_76_INDEX_9 = 9;
    /**
     * ATTRS_126 is {16842754, 16842994, 16843087}, so position 1 gives 16842994. That same id sits
     * at position 0 of ATTRS_7, so a constant is only meaningful against the array its name gives.
     */
    public static final int ATTRS_126_INDEX_1 = 1;
    /**
     * ATTRS_130[6] is 16843098, the last of the seven small values at the front of that array.
     * Position 7 is where 2130903177 starts the larger values.
     */
    public static final int ATTRS_130_INDEX_6 = 6;
    /**
     * ATTRS_130[60] is 2130904109. Positions 59 to 63 hold the consecutive ids 2130904108 to
     * 2130904112.
     */
    public static final int ATTRS_130_INDEX_60 = 60;
    public static final int ATTRS_29_INDEX_6 = 6;
    public static final int ATTRS_34_INDEX_7 = 7;
    /**
     * ATTRS_126 has three entries, so 2 is its last position, holding 16843087.
     */
    public static final int ATTRS_126_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_61 = 61;
    public static final int ATTRS_29_INDEX_7 = 7;
    public static final int ATTRS_34_INDEX_8 = 8;
    /**
     * ATTRS_77[0] is 16843191, which is ATTRS_74[1]. Using this constant against the wrong array
     * reads a different attribute: ATTRS_74[ATTRS_77_INDEX_0] is 16842964.
     */
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_62 = 62;
    public static final int ATTRS_29_INDEX_8 = 8;
    public static final int ATTRS_34_INDEX_9 = 9;
    public static final int ATTRS_77_INDEX_1 = 1;
    /**
     * For positions 0 to 21, ATTRS_127 holds 2130904146 plus the position, but position 22 holds
     * 2130904169 rather than 2130904168. Adding a position to the first id therefore gives wrong
     * answers from 22 on, while these constants stay correct.
     */
    public static final int ATTRS_127_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_9 = 9;
    /**
     * ATTRS_130[63] is 2130904112, and the next position, 64, jumps to 2130904138. This shows
     * again that neighbouring positions need not hold neighbouring ids.
     */
    public static final int ATTRS_130_INDEX_63 = 63;
    public static final int ATTRS_29_INDEX_9 = 9;
    public static final int ATTRS_34_INDEX_10 = 10;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_127_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_64 = 64;
    /**
     * ATTRS_20 has twelve entries, and a constant exists for each of positions 0 to 11. Worked
     * example: ATTRS_20_INDEX_9 is 9, and ATTRS_20[9] is 2130903941.
     */
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_10 = 10;
    public static final int ATTRS_34_INDEX_11 = 11;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_127_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_65 = 65;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_11 = 11;
    public static final int ATTRS_34_INDEX_12 = 12;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_127_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_66 = 66;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_12 = 12;
    public static final int ATTRS_34_INDEX_13 = 13;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_127_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_13 = 13;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_13 = 13;
    public static final int ATTRS_34_INDEX_14 = 14;
    public static final int ATTRS_77_INDEX_6 = 6;
    public static final int ATTRS_127_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_14 = 14;
    /**
     * ATTRS_131[0] is 16842804, which is also the first entry of ATTRS_17, ATTRS_18, ATTRS_29,
     * ATTRS_86 and ATTRS_133. These positions line up only because of the array contents, not
     * because of any rule in this class.
     */
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_14 = 14;
    public static final int ATTRS_34_INDEX_15 = 15;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_127_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_15 = 15;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_15 = 15;
    public static final int ATTRS_34_INDEX_16 = 16;
    public static final int ATTRS_77_INDEX_8 = 8;
    /**
     * ATTRS_107 has the single entry 2130903842, so 0 is its only valid position. The same id is
     * ATTRS_33[1], reached through ATTRS_33_INDEX_1.
     */
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int ATTRS_127_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_16 = 16;
    public static final int ATTRS_131_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_16 = 16;
    public static final int ATTRS_34_INDEX_17 = 17;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_127_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_17 = 17;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_17 = 17;
    public static final int ATTRS_34_INDEX_18 = 18;
    public static final int ATTRS_127_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_18 = 18;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_18 = 18;
    public static final int ATTRS_34_INDEX_19 = 19;
    /**
     * ATTRS_73 has six entries. Positions 0 and 1 hold 16843296 and 16843916, and positions 2 to 5
     * hold the consecutive ids 2130904077 to 2130904080.
     */
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_127_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_19 = 19;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_19 = 19;
    public static final int ATTRS_34_INDEX_20 = 20;
    public static final int ATTRS_73_INDEX_1 = 1;
    /**
     * ATTRS_79 has eleven entries. Its last position, 10, holds 2130904427, which is also the only
     * entry of ATTRS_125 and position 1 of ATTRS_82.
     */
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_127_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_20 = 20;
    public static final int ATTRS_34_INDEX_21 = 21;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_127_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_21 = 21;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_21 = 21;
    public static final int ATTRS_34_INDEX_22 = 22;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_2 = 2;
    /**
     * ATTRS_112 is {2130903161}, so 0 is the only position that reads it without
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int ATTRS_127_INDEX_13 = 13;
    public static final int ATTRS_130_INDEX_22 = 22;
    public static final int ATTRS_29_INDEX_22 = 22;
    public static final int ATTRS_34_INDEX_23 = 23;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_127_INDEX_14 = 14;
    public static final int ATTRS_130_INDEX_23 = 23;
    public static final int ATTRS_29_INDEX_23 = 23;
    public static final int ATTRS_73_INDEX_5 = 5;
    public static final int ATTRS_79_INDEX_4 = 4;
    public static final int ATTRS_127_INDEX_15 = 15;
    public static final int ATTRS_130_INDEX_24 = 24;
    public static final int ATTRS_29_INDEX_24 = 24;
    /**
     * ATTRS_35 is {2130903698, 2130903699}, so positions 0 and 1 are its whole range.
     */
    public static final int ATTRS_35_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_6 = 6;
    /**
     * ATTRS_114 has ten entries. ATTRS_114[4] is 2130903371 and ATTRS_114[5] is 2130903373, so
     * from position 5 on the id is no longer the first id plus the position.
     */
    public static final int ATTRS_114_INDEX_0 = 0;
    public static final int ATTRS_127_INDEX_16 = 16;
    public static final int ATTRS_130_INDEX_25 = 25;
    public static final int ATTRS_29_INDEX_25 = 25;
    public static final int ATTRS_35_INDEX_1 = 1;
    /**
     * ATTRS_74 has 22 entries, so its last position is 21, holding 2130904281. ATTRS_74[9] is
     * 2130903448, the same id that ATTRS_11[3] and ATTRS_118[6] hold.
     */
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_7 = 7;
    public static final int ATTRS_114_INDEX_1 = 1;
    public static final int ATTRS_127_INDEX_17 = 17;
    public static final int ATTRS_130_INDEX_26 = 26;
    /**
     * ATTRS_24 has 22 entries. ATTRS_24[20] is 2130904056, followed by 2130904064 at 21. That same
     * pair is the whole of ATTRS_83, positions 8 and 9 of ATTRS_118, and positions 57 and 58 of
     * ATTRS_130.
     */
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_26 = 26;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_8 = 8;
    public static final int ATTRS_114_INDEX_2 = 2;
    public static final int ATTRS_127_INDEX_18 = 18;
    public static final int ATTRS_130_INDEX_27 = 27;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_27 = 27;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_9 = 9;
    public static final int ATTRS_114_INDEX_3 = 3;
    public static final int ATTRS_127_INDEX_19 = 19;
    public static final int ATTRS_130_INDEX_28 = 28;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_28 = 28;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_10 = 10;
    public static final int ATTRS_114_INDEX_4 = 4;
    public static final int ATTRS_127_INDEX_20 = 20;
    public static final int ATTRS_130_INDEX_29 = 29;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_29 = 29;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_114_INDEX_5 = 5;
    public static final int ATTRS_127_INDEX_21 = 21;
    public static final int ATTRS_130_INDEX_30 = 30;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_30 = 30;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_114_INDEX_6 = 6;
    public static final int ATTRS_127_INDEX_22 = 22;
    public static final int ATTRS_130_INDEX_31 = 31;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_31 = 31;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_114_INDEX_7 = 7;
    public static final int ATTRS_127_INDEX_23 = 23;
    public static final int ATTRS_130_INDEX_32 = 32;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_32 = 32;
    public static final int ATTRS_74_INDEX_7 = 7;
    /**
     * ATTRS_82 is {2130903203, 2130904427}. Its first id appears at position 5 of ATTRS_79 and
     * position 2 of ATTRS_37, so the same attribute has a different position in each set.
     */
    public static final int ATTRS_82_INDEX_0 = 0;
    public static final int ATTRS_114_INDEX_8 = 8;
    public static final int ATTRS_127_INDEX_24 = 24;
    public static final int ATTRS_130_INDEX_33 = 33;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_33 = 33;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_82_INDEX_1 = 1;
    public static final int ATTRS_114_INDEX_9 = 9;
    public static final int ATTRS_127_INDEX_25 = 25;
    public static final int ATTRS_130_INDEX_34 = 34;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_34 = 34;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_35 = 35;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_35 = 35;
    public static final int ATTRS_74_INDEX_10 = 10;
    /**
     * ATTRS_83 is {2130904056, 2130904064}, and positions 0 and 1 cover it.
     */
    public static final int ATTRS_83_INDEX_0 = 0;
    /**
     * ATTRS_128 has 16 entries. ATTRS_128_INDEX_12 reads 2130903577, which sits at position 16 in
     * ATTRS_18.
     */
    public static final int ATTRS_128_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_36 = 36;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_36 = 36;
    public static final int ATTRS_74_INDEX_11 = 11;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int ATTRS_128_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_37 = 37;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_37 = 37;
    public static final int ATTRS_74_INDEX_12 = 12;
    public static final int ATTRS_128_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_38 = 38;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_29_INDEX_39 = 39;
    public static final int ATTRS_74_INDEX_13 = 13;
    /**
     * ATTRS_118 has ten entries with a constant for each of positions 0 to 9. ATTRS_118[6] is
     * 2130903448, the same id as ATTRS_11[3] and ATTRS_74[9].
     */
    public static final int ATTRS_118_INDEX_0 = 0;
    public static final int ATTRS_128_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_39 = 39;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_29_INDEX_40 = 40;
    /**
     * ATTRS_48 is {2130903154, 2130903155} and ATTRS_50 is {2130903154}. ATTRS_48_INDEX_0 and
     * ATTRS_50_INDEX_0 therefore reach the same id, while position 1 exists only in ATTRS_48.
     */
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_14 = 14;
    /**
     * ATTRS_85 and ATTRS_86 differ only at position 0 (16843958 versus 16842804). Their positions
     * 1 and 2 hold the same ids, 16844159 and 2130903769.
     */
    public static final int ATTRS_85_INDEX_0 = 0;
    public static final int ATTRS_118_INDEX_1 = 1;
    public static final int ATTRS_128_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_40 = 40;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_29_INDEX_41 = 41;
    public static final int ATTRS_48_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_15 = 15;
    public static final int ATTRS_85_INDEX_1 = 1;
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_128_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_41 = 41;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_74_INDEX_16 = 16;
    public static final int ATTRS_85_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_128_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_42 = 42;
    /**
     * ATTRS_11 has eight entries with a constant for each of positions 0 to 7. ATTRS_11[3] is
     * 2130903448, the first of its larger ids.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_16 = 16;
    /**
     * ATTRS_74[19] and ATTRS_74[20] are 2130904125 and 2130904126. The same pair sits at positions
     * 9 and 10 of ATTRS_115 and at positions 11 and 12 of ATTRS_78.
     */
    public static final int ATTRS_74_INDEX_19 = 19;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_128_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_43 = 43;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_50_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_20 = 20;
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_118_INDEX_5 = 5;
    public static final int ATTRS_128_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_44 = 44;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_18 = 18;
    /**
     * ATTRS_32 is {2130903272, 2130903275}, two entries.
     */
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_21 = 21;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int ATTRS_128_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_45 = 45;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_32_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_7 = 7;
    public static final int ATTRS_128_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_46 = 46;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_20 = 20;
    /**
     * ATTRS_75 is {2130903229, 2130904053, 2130904083}. Its last two ids are at positions 4 and 6
     * of ATTRS_30, not 1 and 2.
     */
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_118_INDEX_8 = 8;
    public static final int ATTRS_128_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_47 = 47;
    public static final int ATTRS_11_INDEX_5 = 5;
    /**
     * ATTRS_33 is {2130903273, 2130903842, 2130904054}. Position 1 holds the id that makes up all
     * of ATTRS_107.
     */
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_118_INDEX_9 = 9;
    /**
     * ATTRS_128[14] is 2130904179, the same id as ATTRS_18[20].
     */
    public static final int ATTRS_128_INDEX_14 = 14;
    public static final int ATTRS_130_INDEX_48 = 48;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_33_INDEX_1 = 1;
    /**
     * ATTRS_54 is {16843017, 16843264, 2130903589}, so positions 0 to 2 are its whole range.
     */
    public static final int ATTRS_54_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_49 = 49;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_33_INDEX_2 = 2;
    public static final int ATTRS_54_INDEX_1 = 1;
    /**
     * ATTRS_129 is {2130904229}, a single entry, so 0 is its only position.
     */
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_50 = 50;
    public static final int ATTRS_54_INDEX_2 = 2;
    /**
     * ATTRS_76[1] is 2130903399, and positions 1 to 4 hold the consecutive ids 2130903399 to
     * 2130903402. Position 0 holds 16843277.
     */
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_51 = 51;
    /**
     * ATTRS_34 has 24 entries with a constant for each of positions 0 to 23. ATTRS_34_INDEX_23
     * reads 2130904282, the last entry.
     */
    public static final int ATTRS_34_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_52 = 52;
    /**
     * ATTRS_13 is the three consecutive ids 2130903760, 2130903761 and 2130903762.
     */
    public static final int ATTRS_13_INDEX_0 = 0;
    /**
     * ATTRS_29[0] is 16842804. ATTRS_29 has 42 entries, so ATTRS_29_INDEX_41 reads the last one,
     * 2130904239.
     */
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_34_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_53 = 53;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_1 = 1;
    public static final int ATTRS_34_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_54 = 54;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_2 = 2;
    public static final int ATTRS_34_INDEX_3 = 3;
    public static final int ATTRS_76_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_55 = 55;
    public static final int ATTRS_29_INDEX_3 = 3;
    public static final int ATTRS_34_INDEX_4 = 4;
    public static final int ATTRS_76_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_56 = 56;
    public static final int ATTRS_29_INDEX_4 = 4;
    public static final int ATTRS_34_INDEX_5 = 5;
    public static final int ATTRS_76_INDEX_8 = 8;
    /**
     * ATTRS_126[0] is 16842754, which is also the first entry of ATTRS_90.
     */
    public static final int ATTRS_126_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_59 = 59;

    /**
     * Declaring an array final fixes only the field's reference, so its elements can still be
     * reassigned. Every reader gets this same array object, so a write to an element is seen by
     * all of them. ATTRS_1 has 29 entries in ascending order, from 2130903111 to 2130904280.
     */
    public static final int[] ATTRS_1 = new int[]{
            2130903111, 2130903118, 2130903119, 2130903348,
            2130903349, 2130903350, 2130903351, 2130903352,
            2130903353, 2130903393, 2130903414, 2130903415,
            2130903448, 2130903601, 2130903608, 2130903614,
            2130903615, 2130903619, 2130903638, 2130903662,
            2130903791, 2130903933, 2130903989, 2130903997,
            2130903998, 2130904133, 2130904137, 2130904266,
            2130904280
    };

    /**
     * ATTRS_2 holds only 16842931, which is also position 0 of ATTRS_43, ATTRS_68 and ATTRS_101.
     */
    public static final int[] ATTRS_2 = new int[]{
            16842931
    };

    /**
     * ATTRS_3 holds only 16843071, which also begins ATTRS_27.
     */
    public static final int[] ATTRS_3 = new int[]{
            16843071
    };

    /**
     * ATTRS_4 has length 0, so a loop over it runs zero times and any index throws
     * ArrayIndexOutOfBoundsException. ATTRS_14 is equally empty but a separate object, so ATTRS_4
     * == ATTRS_14 is false.
     */
    public static final int[] ATTRS_4 = new int[]{};

    /**
     * ATTRS_5's six ids all occur in ATTRS_1, except 2130903283. For example, 2130903601,
     * 2130904137 and 2130904280 are at positions 3, 4 and 5 here, but at 13, 26 and 28 in ATTRS_1.
     */
    public static final int[] ATTRS_5 = new int[]{
            2130903111, 2130903118, 2130903283, 2130903601,
            2130904137, 2130904280
    };

    public static final int[] ATTRS_6 = new int[]{
            2130903474, 2130903644
    };

    /**
     * ATTRS_7 begins with 16842994, the same id that ATTRS_126[1] and ATTRS_140[1] hold.
     */
    public static final int[] ATTRS_7 = new int[]{
            16842994, 2130903197, 2130903200, 2130903778,
            2130903779, 2130903928, 2130904075, 2130904081
    };

    /**
     * ATTRS_8 has the same six values, in the same order, as ATTRS_121. Arrays.equals on the two
     * is true, but they are distinct objects, so a write to one leaves the other unchanged.
     */
    public static final int[] ATTRS_8 = new int[]{
            16843036, 16843156, 16843157, 16843158,
            16843532, 16843533
    };

    /**
     * ATTRS_9 is {16842960, 16843161}. Its second id is the only entry of ATTRS_122 and position 0
     * of ATTRS_10.
     */
    public static final int[] ATTRS_9 = new int[]{
            16842960, 16843161
    };

    public static final int[] ATTRS_10 = new int[]{
            16843161, 16843849, 16843850, 16843851
    };

    public static final int[] ATTRS_11 = new int[]{
            16842964, 16843919, 16844096, 2130903448,
            2130903481, 2130903764, 2130903765, 2130904123
    };

    public static final int[] ATTRS_12 = new int[]{
            2130904114, 2130904115, 2130904119, 2130904120
    };

    public static final int[] ATTRS_13 = new int[]{
            2130903760, 2130903761, 2130903762
    };

    public static final int[] ATTRS_14 = new int[]{};

    public static final int[] ATTRS_15 = new int[]{
            16843033, 2130904104, 2130904264, 2130904265
    };

    public static final int[] ATTRS_16 = new int[]{
            16843074, 2130904260, 2130904261, 2130904262
    };

    public static final int[] ATTRS_17 = new int[]{
            16842804, 16843117, 16843118, 16843119,
            16843120, 16843666, 16843667
    };

    public static final int[] ATTRS_18 = new int[]{
            16842804, 2130903105, 2130903106, 2130903107,
            2130903108, 2130903109, 2130903429, 2130903430,
            2130903431, 2130903432, 2130903434, 2130903435,
            2130903436, 2130903437, 2130903452, 2130903541,
            2130903577, 2130903586, 2130903688, 2130903769,
            2130904179, 2130904234
    };

    /**
     * No index constant in this class names ATTRS_19, so its positions have no symbolic names.
     * Inserting or removing an entry moves every later entry without any constant changing to
     * match.
     */
    public static final int[] ATTRS_19 = new int[]{
            16842839, 16842926, 2130903043, 2130903044,
            2130903045, 2130903046, 2130903047, 2130903048,
            2130903049, 2130903050, 2130903051, 2130903052,
            2130903053, 2130903054, 2130903055, 2130903057,
            2130903058, 2130903059, 2130903060, 2130903061,
            2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069,
            2130903070, 2130903071, 2130903072, 2130903073,
            2130903074, 2130903075, 2130903080, 2130903082,
            2130903083, 2130903084, 2130903085, 2130903104,
            2130903170, 2130903189, 2130903190, 2130903191,
            2130903192, 2130903193, 2130903201, 2130903202,
            2130903228, 2130903239, 2130903298, 2130903299,
            2130903300, 2130903302, 2130903303, 2130903304,
            2130903305, 2130903323, 2130903325, 2130903335,
            2130903365, 2130903411, 2130903412, 2130903413,
            2130903417, 2130903422, 2130903441, 2130903442,
            2130903445, 2130903446, 2130903447, 2130903614,
            2130903632, 2130903774, 2130903775, 2130903776,
            2130903777, 2130903780, 2130903781, 2130903782,
            2130903783, 2130903784, 2130903785, 2130903786,
            2130903787, 2130903788, 2130903960, 2130903961,
            2130903962, 2130903988, 2130903990, 2130904005,
            2130904007, 2130904008, 2130904009, 2130904046,
            2130904049, 2130904050, 2130904051, 2130904092,
            2130904093, 2130904144, 2130904202, 2130904204,
            2130904205, 2130904206, 2130904208, 2130904209,
            2130904210, 2130904211, 2130904222, 2130904223,
            2130904283, 2130904284, 2130904286, 2130904287,
            2130904431, 2130904445, 2130904446, 2130904447,
            2130904448, 2130904449, 2130904450, 2130904451,
            2130904452, 2130904453, 2130904454
    };

    public static final int[] ATTRS_20 = new int[]{
            2130903112, 2130903122, 2130903123, 2130903125,
            2130903126, 2130903127, 2130903616, 2130903617,
            2130903859, 2130903941, 2130904429, 2130904430
    };

    public static final int[] ATTRS_21 = new int[]{
            16843065, 2130903606, 2130903639, 2130903872,
            2130904068, 2130904070, 2130904295, 2130904298,
            2130904303
    };

    public static final int[] ATTRS_22 = new int[]{
            2130903120, 2130903448, 2130903498, 2130903499,
            2130903500, 2130903501, 2130903502, 2130903503,
            2130903504, 2130903609, 2130903867, 2130903932,
            2130903953, 2130903955, 2130903956, 2130904019
    };

    public static final int[] ATTRS_23 = new int[]{
            16843072, 2130903656
    };

    public static final int[] ATTRS_24 = new int[]{
            16843039, 16843040, 16843840, 2130903120,
            2130903156, 2130903157, 2130903158, 2130903159,
            2130903160, 2130903162, 2130903163, 2130903164,
            2130903593, 2130903797, 2130903798, 2130903799,
            2130903953, 2130903955, 2130903956, 2130903959,
            2130904056, 2130904064
    };

    public static final int[] ATTRS_25 = new int[]{
            2130903086
    };

    public static final int[] ATTRS_26 = new int[]{
            2130904004, 2130904067
    };

    public static final int[] ATTRS_27 = new int[]{
            16843071, 16843072, 2130903205, 2130903206,
            2130903207, 2130903209, 2130903210, 2130903211,
            2130903354, 2130903355, 2130903357, 2130903358,
            2130903360
    };

    public static final int[] ATTRS_28 = new int[]{
            16843016, 2130903225, 2130903226, 2130903227
    };

    /**
     * ATTRS_29 puts seven smaller values at positions 0 to 6, and 2130903231 starts the larger
     * ones at position 7. That same id is ATTRS_78[2].
     */
    public static final int[] ATTRS_29 = new int[]{
            16842804, 16842901, 16842904, 16842923,
            16843039, 16843087, 16843237, 2130903231,
            2130903232, 2130903236, 2130903237, 2130903240,
            2130903241, 2130903242, 2130903244, 2130903245,
            2130903246, 2130903247, 2130903248, 2130903249,
            2130903250, 2130903255, 2130903256, 2130903257,
            2130903259, 2130903276, 2130903277, 2130903278,
            2130903279, 2130903280, 2130903281, 2130903282,
            2130903462, 2130903607, 2130903620, 2130903624,
            2130904022, 2130904056, 2130904064, 2130904072,
            2130904224, 2130904239
    };

    public static final int[] ATTRS_30 = new int[]{
            2130903230, 2130903251, 2130903252, 2130903253,
            2130904053, 2130904082, 2130904083
    };

    public static final int[] ATTRS_31 = new int[]{
            2130903640, 2130903642, 2130903643
    };

    public static final int[] ATTRS_32 = new int[]{
            2130903272, 2130903275
    };

    public static final int[] ATTRS_33 = new int[]{
            2130903273, 2130903842, 2130904054
    };

    public static final int[] ATTRS_34 = new int[]{
            2130903289, 2130903290, 2130903291, 2130903361,
            2130903483, 2130903484, 2130903485, 2130903486,
            2130903487, 2130903488, 2130903489, 2130903490,
            2130903497, 2130903588, 2130903862, 2130904041,
            2130904043, 2130904124, 2130904266, 2130904268,
            2130904269, 2130904276, 2130904279, 2130904282
    };

    public static final int[] ATTRS_35 = new int[]{
            2130903698, 2130903699
    };

    public static final int[] ATTRS_36 = new int[]{
            16843173, 16843551, 16844359, 2130903087,
            2130903684
    };

    public static final int[] ATTRS_37 = new int[]{
            16843015, 2130903194, 2130903203, 2130903204
    };

    /**
     * ATTRS_38, ATTRS_39, ATTRS_41 and ATTRS_66 share a long run that starts at 2130903700, but at
     * different offsets. That id is at position 55 here, 57 in ATTRS_39, 59 in ATTRS_41 and 16 in
     * ATTRS_66.
     */
    public static final int[] ATTRS_38 = new int[]{
            16842948, 16842960, 16842972, 16842996,
            16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130903092,
            2130903093, 2130903151, 2130903152, 2130903153,
            2130903224, 2130903343, 2130903344, 2130903428,
            2130903557, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564,
            2130903565, 2130903566, 2130903567, 2130903568,
            2130903569, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903597, 2130903700,
            2130903701, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708,
            2130903709, 2130903710, 2130903711, 2130903712,
            2130903713, 2130903714, 2130903715, 2130903716,
            2130903717, 2130903718, 2130903719, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724,
            2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732,
            2130903733, 2130903734, 2130903735, 2130903736,
            2130903737, 2130903738, 2130903739, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903758, 2130903763,
            2130903922, 2130903923, 2130903968, 2130903975,
            2130903981, 2130903999, 2130904000, 2130904001,
            2130904306, 2130904308, 2130904310, 2130904436
    };

    public static final int[] ATTRS_39 = new int[]{
            16842948, 16842965, 16842966, 16842967,
            16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700,
            16843701, 16843702, 16843840, 16844091,
            16844092, 2130903151, 2130903152, 2130903153,
            2130903224, 2130903264, 2130903265, 2130903266,
            2130903267, 2130903268, 2130903340, 2130903343,
            2130903344, 2130903557, 2130903558, 2130903559,
            2130903560, 2130903561, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903569, 2130903571, 2130903572,
            2130903573, 2130903574, 2130903575, 2130903597,
            2130903692, 2130903700, 2130903701, 2130903702,
            2130903703, 2130903704, 2130903705, 2130903706,
            2130903707, 2130903708, 2130903709, 2130903710,
            2130903711, 2130903712, 2130903713, 2130903714,
            2130903715, 2130903716, 2130903717, 2130903718,
            2130903719, 2130903720, 2130903721, 2130903722,
            2130903723, 2130903724, 2130903725, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730,
            2130903731, 2130903732, 2130903733, 2130903734,
            2130903735, 2130903736, 2130903737, 2130903738,
            2130903739, 2130903740, 2130903741, 2130903742,
            2130903743, 2130903744, 2130903745, 2130903747,
            2130903748, 2130903749, 2130903750, 2130903751,
            2130903752, 2130903753, 2130903754, 2130903755,
            2130903758, 2130903759, 2130903763
    };

    public static final int[] ATTRS_40 = new int[]{
            2130903346, 2130903980
    };

    public static final int[] ATTRS_41 = new int[]{
            16842948, 16842960, 16842972, 16842996,
            16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770,
            16843840, 2130903092, 2130903093, 2130903151,
            2130903152, 2130903153, 2130903224, 2130903339,
            2130903343, 2130903344, 2130903409, 2130903428,
            2130903557, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564,
            2130903565, 2130903566, 2130903567, 2130903568,
            2130903569, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903597, 2130903700,
            2130903701, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708,
            2130903709, 2130903710, 2130903711, 2130903712,
            2130903713, 2130903714, 2130903715, 2130903716,
            2130903717, 2130903719, 2130903720, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903725,
            2130903726, 2130903727, 2130903728, 2130903729,
            2130903730, 2130903731, 2130903732, 2130903733,
            2130903734, 2130903735, 2130903736, 2130903737,
            2130903738, 2130903739, 2130903740, 2130903742,
            2130903743, 2130903744, 2130903745, 2130903747,
            2130903748, 2130903749, 2130903750, 2130903751,
            2130903752, 2130903753, 2130903754, 2130903755,
            2130903758, 2130903763, 2130903922, 2130903923,
            2130903968, 2130903975, 2130903981, 2130904001,
            2130904308, 2130904310
    };

    public static final int[] ATTRS_42 = new int[]{
            2130903683, 2130904122
    };

    public static final int[] ATTRS_43 = new int[]{
            16842931, 2130903695, 2130903696, 2130903697,
            2130903746, 2130903756, 2130903757
    };

    public static final int[] ATTRS_44 = new int[]{
            2130903102, 2130903387, 2130903388, 2130903389,
            2130903390, 2130903391, 2130903392, 2130903394,
            2130903395, 2130903396, 2130903869
    };

    public static final int[] ATTRS_45 = new int[]{
            2130903100, 2130903101, 2130903150, 2130903297,
            2130903433, 2130903592, 2130904091, 2130904245
    };

    public static final int[] ATTRS_46 = new int[]{
            2130903448
    };

    public static final int[] ATTRS_47 = new int[]{
            2130903288, 2130903448, 2130903491, 2130903607,
            2130904072, 2130904076
    };

    public static final int[] ATTRS_48 = new int[]{
            2130903154, 2130903155
    };

    public static final int[] ATTRS_49 = new int[]{
            16842766, 2130903120, 2130903121, 2130903169,
            2130903448, 2130903462, 2130903505, 2130903506,
            2130903607, 2130903618, 2130903861, 2130903995,
            2130904022, 2130904056, 2130904064, 2130904072,
            2130904426
    };

    public static final int[] ATTRS_50 = new int[]{
            2130903154
    };

    public static final int[] ATTRS_51 = new int[]{
            2130903673, 2130903770
    };

    public static final int[] ATTRS_52 = new int[]{
            2130903578, 2130903579, 2130903580, 2130903581,
            2130903582, 2130903583, 2130903584
    };

    public static final int[] ATTRS_53 = new int[]{
            16844082, 16844083, 16844095, 16844143,
            16844144, 2130903576, 2130903585, 2130903586,
            2130903587, 2130904315
    };

    public static final int[] ATTRS_54 = new int[]{
            16843017, 16843264, 2130903589
    };

    /**
     * ATTRS_55 is {16842755, 16842960, 16842961} and ATTRS_56 drops the middle id. As a result,
     * 16842961 is at position 2 here and at position 1 in ATTRS_56.
     */
    public static final int[] ATTRS_55 = new int[]{
            16842755, 16842960, 16842961
    };

    public static final int[] ATTRS_56 = new int[]{
            16842755, 16842961
    };

    public static final int[] ATTRS_57 = new int[]{
            16843165, 16843166, 16843169, 16843170,
            16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };

    public static final int[] ATTRS_58 = new int[]{
            16843173, 16844052
    };

    public static final int[] ATTRS_59 = new int[]{
            2130903089, 2130903166, 2130903188, 2130903364,
            2130903384, 2130903633, 2130903634, 2130903635,
            2130903636, 2130903951, 2130904024, 2130904025,
            2130904039, 2130904438
    };

    public static final int[] ATTRS_60 = new int[]{
            2130903797, 2130903798, 2130903799, 2130903953,
            2130903955, 2130903956, 2130903959
    };

    public static final int[] ATTRS_61 = new int[]{
            16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840,
            2130903386, 2130903590, 2130903922, 2130903924,
            2130904306, 2130904308, 2130904310
    };

    /**
     * ATTRS_62 and ATTRS_64 agree on their first 16 entries, then differ. This array ends with
     * 2130904440 to 2130904444, while ATTRS_64 ends with 2130904439 to 2130904443, so 2130904440
     * is at position 16 here and 17 there.
     */
    public static final int[] ATTRS_62 = new int[]{
            16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130903386, 2130903590,
            2130903922, 2130903924, 2130904308, 2130904310,
            2130904440, 2130904441, 2130904442, 2130904443,
            2130904444
    };

    public static final int[] ATTRS_63 = new int[]{
            2130903386, 2130903428, 2130903590, 2130903681,
            2130903924, 2130903968, 2130903970, 2130903971,
            2130903972, 2130903973, 2130904084, 2130904308
    };

    public static final int[] ATTRS_64 = new int[]{
            16843551, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130903386, 2130903590,
            2130903922, 2130903924, 2130904308, 2130904310,
            2130904439, 2130904440, 2130904441, 2130904442,
            2130904443
    };

    public static final int[] ATTRS_65 = new int[]{
            2130903590, 2130903924, 2130903925, 2130903926,
            2130903943, 2130903945, 2130903946, 2130904312,
            2130904313, 2130904314, 2130904433, 2130904434,
            2130904435
    };

    public static final int[] ATTRS_66 = new int[]{
            16842948, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843701,
            16843702, 2130903151, 2130903152, 2130903153,
            2130903224, 2130903343, 2130903344, 2130903597,
            2130903700, 2130903701, 2130903702, 2130903703,
            2130903704, 2130903705, 2130903706, 2130903707,
            2130903708, 2130903709, 2130903710, 2130903711,
            2130903712, 2130903713, 2130903714, 2130903715,
            2130903716, 2130903717, 2130903718, 2130903719,
            2130903720, 2130903721, 2130903722, 2130903723,
            2130903724, 2130903725, 2130903726, 2130903727,
            2130903728, 2130903729, 2130903730, 2130903731,
            2130903732, 2130903733, 2130903735, 2130903736,
            2130903737, 2130903738, 2130903739, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903758, 2130903763,
            2130903860, 2130903864, 2130903871, 2130903875
    };

    public static final int[] ATTRS_67 = new int[]{
            16842927, 16842948, 16843046, 16843047,
            16843048, 2130903415, 2130903420, 2130903865,
            2130904071
    };

    public static final int[] ATTRS_68 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] ATTRS_69 = new int[]{
            2130903637, 2130903641
    };

    public static final int[] ATTRS_70 = new int[]{
            16843436, 16843437
    };

    public static final int[] ATTRS_71 = new int[]{
            2130903113, 2130903114, 2130903115, 2130903116
    };

    public static final int[] ATTRS_72 = new int[]{
            2130903814, 2130903815, 2130903816, 2130903817,
            2130903818, 2130903819
    };

    public static final int[] ATTRS_73 = new int[]{
            16843296, 16843916, 2130904077, 2130904078,
            2130904079, 2130904080
    };

    public static final int[] ATTRS_74 = new int[]{
            16842964, 16843191, 16843192, 16843193,
            16843194, 16843237, 2130903120, 2130903121,
            2130903372, 2130903448, 2130903619, 2130903621,
            2130903622, 2130903623, 2130903625, 2130903626,
            2130904022, 2130904056, 2130904064, 2130904125,
            2130904126, 2130904281
    };

    public static final int[] ATTRS_75 = new int[]{
            2130903229, 2130904053, 2130904083
    };

    public static final int[] ATTRS_76 = new int[]{
            16843277, 2130903399, 2130903400, 2130903401,
            2130903402, 2130903938, 2130904006, 2130904455,
            2130904456, 2130904457
    };

    public static final int[] ATTRS_77 = new int[]{
            16843191, 16843192, 16843193, 16843194,
            2130903654, 2130903666, 2130903667, 2130903674,
            2130903675, 2130903679
    };

    public static final int[] ATTRS_78 = new int[]{
            16843237, 2130903208, 2130903231, 2130903233,
            2130903234, 2130903235, 2130903236, 2130904022,
            2130904056, 2130904064, 2130904116, 2130904125,
            2130904126
    };

    public static final int[] ATTRS_79 = new int[]{
            16843015, 2130903194, 2130903196, 2130903198,
            2130903199, 2130903203, 2130903223, 2130903238,
            2130903464, 2130903470, 2130904427
    };

    public static final int[] ATTRS_80 = new int[]{
            2130904117, 2130904118
    };

    public static final int[] ATTRS_81 = new int[]{
            2130903416, 2130903418, 2130903419, 2130903421,
            2130903689
    };

    public static final int[] ATTRS_82 = new int[]{
            2130903203, 2130904427
    };

    public static final int[] ATTRS_83 = new int[]{
            2130904056, 2130904064
    };

    public static final int[] ATTRS_84 = new int[]{
            2130904248, 2130904249, 2130904250, 2130904299,
            2130904300, 2130904301
    };

    public static final int[] ATTRS_85 = new int[]{
            16843958, 16844159, 2130903769
    };

    public static final int[] ATTRS_86 = new int[]{
            16842804, 16844159, 2130903769
    };

    public static final int[] ATTRS_87 = new int[]{
            2130903274, 2130903682
    };

    public static final int[] ATTRS_88 = new int[]{
            2130903792, 2130903794, 2130903932, 2130904134,
            2130904267
    };

    public static final int[] ATTRS_89 = new int[]{
            16842766, 16842960, 16843156, 16843230,
            16843231, 16843232
    };

    public static final int[] ATTRS_90 = new int[]{
            16842754, 16842766, 16842960, 16843014,
            16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237,
            16843375, 2130903056, 2130903076, 2130903078,
            2130903088, 2130903347, 2130903625, 2130903626,
            2130903942, 2130904069, 2130904289
    };

    public static final int[] ATTRS_91 = new int[]{
            16842926, 16843052, 16843053, 16843054,
            16843055, 16843056, 16843057, 2130903994,
            2130904127
    };

    public static final int[] ATTRS_92 = new int[]{
            2130903876, 2130903877, 2130903878, 2130903879,
            2130903880, 2130903881
    };

    public static final int[] ATTRS_93 = new int[]{
            2130903092, 2130903093, 2130903428, 2130903921,
            2130903923, 2130903968, 2130903999, 2130904000,
            2130904001, 2130904308
    };

    public static final int[] ATTRS_94 = new int[]{
            2130903944, 2130903947
    };

    public static final int[] ATTRS_95 = new int[]{
            2130903096, 2130903385, 2130903692, 2130903882,
            2130903922, 2130904073
    };

    public static final int[] ATTRS_96 = new int[]{
            2130903403, 2130903693
    };

    public static final int[] ATTRS_97 = new int[]{
            2130904176, 2130904177, 2130904178
    };

    public static final int[] ATTRS_98 = new int[]{
            16843093, 16843097, 16843173, 2130903796,
            2130904056
    };

    public static final int[] ATTRS_99 = new int[]{
            2130903120, 2130903448, 2130903652, 2130903653,
            2130903658, 2130903659, 2130903663, 2130903664,
            2130903665, 2130903677, 2130903678, 2130903679,
            2130903687, 2130903866
    };

    public static final int[] ATTRS_100 = new int[]{
            2130903600, 2130903661, 2130903868, 2130903953,
            2130903959
    };

    public static final int[] ATTRS_101 = new int[]{
            16842931, 16842964, 16842973, 16843039,
            2130903172, 2130903418, 2130903419, 2130903439,
            2130903448, 2130903600, 2130903653, 2130903655,
            2130903657, 2130903658, 2130903659, 2130903660,
            2130903665, 2130903666, 2130903667, 2130903668,
            2130903669, 2130903670, 2130903671, 2130903672,
            2130903676, 2130903679, 2130903680, 2130903866,
            2130904056, 2130904064, 2130904128, 2130904129,
            2130904130, 2130904131, 2130904290
    };

    public static final int[] ATTRS_102 = new int[]{
            2130903271, 2130904174
    };

    public static final int[] ATTRS_103 = new int[]{
            2130903103, 2130903425, 2130903426, 2130903427,
            2130903768, 2130903856, 2130903863, 2130903927,
            2130903936, 2130903949, 2130904023, 2130904099,
            2130904100, 2130904101, 2130904102, 2130904103,
            2130904291, 2130904292, 2130904293
    };

    public static final int[] ATTRS_104 = new int[]{
            16843126, 16843465, 2130903950
    };

    public static final int[] ATTRS_105 = new int[]{
            2130904113
    };

    public static final int[] ATTRS_106 = new int[]{
            16842972, 16843551, 2130903734, 2130903922,
            2130904436
    };

    public static final int[] ATTRS_107 = new int[]{
            2130903842
    };

    public static final int[] ATTRS_108 = new int[]{
            2130903873, 2130904428
    };

    public static final int[] ATTRS_109 = new int[]{
            2130903952, 2130903958
    };

    public static final int[] ATTRS_110 = new int[]{
            16842948, 16842987, 16842993, 2130903521,
            2130903522, 2130903523, 2130903524, 2130903525,
            2130903694, 2130904021, 2130904090, 2130904105
    };

    public static final int[] ATTRS_111 = new int[]{
            2130903645
    };

    public static final int[] ATTRS_112 = new int[]{
            2130903161
    };

    public static final int[] ATTRS_113 = new int[]{
            16842970, 16843039, 16843296, 16843364,
            2130903276, 2130903338, 2130903405, 2130903595,
            2130903629, 2130903691, 2130904002, 2130904003,
            2130904044, 2130904045, 2130904132, 2130904141,
            2130904437
    };

    public static final int[] ATTRS_114 = new int[]{
            2130903367, 2130903368, 2130903369, 2130903370,
            2130903371, 2130903373, 2130903374, 2130903375,
            2130903376, 2130903377
    };

    public static final int[] ATTRS_115 = new int[]{
            2130903354, 2130903355, 2130903356, 2130903357,
            2130903358, 2130903359, 2130903360, 2130904056,
            2130904064, 2130904125, 2130904126
    };

    public static final int[] ATTRS_116 = new int[]{
            16842766, 16842788, 16843078, 16843486,
            16843487, 2130903598, 2130903599, 2130903685,
            2130903686, 2130904246, 2130904247, 2130904251,
            2130904252, 2130904253, 2130904257, 2130904258,
            2130904259, 2130904263, 2130904295, 2130904296,
            2130904297, 2130904302
    };

    public static final int[] ATTRS_117 = new int[]{
            2130904086, 2130904087, 2130904088
    };

    public static final int[] ATTRS_118 = new int[]{
            16843039, 2130903077, 2130903094, 2130903117,
            2130903120, 2130903121, 2130903448, 2130903857,
            2130904056, 2130904064
    };

    public static final int[] ATTRS_119 = new int[]{
            16842930, 16843126, 16843131, 16843362,
            2130903989
    };

    public static final int[] ATTRS_120 = new int[]{
            16842960, 2130903345
    };

    /**
     * ATTRS_121 repeats the contents of ATTRS_8 in a separate array object, so the two can drift
     * apart if either is written.
     */
    public static final int[] ATTRS_121 = new int[]{
            16843036, 16843156, 16843157, 16843158,
            16843532, 16843533
    };

    public static final int[] ATTRS_122 = new int[]{
            16843161
    };

    public static final int[] ATTRS_123 = new int[]{
            2130903406
    };

    public static final int[] ATTRS_124 = new int[]{
            16843044, 16843045, 16843074, 2130904074,
            2130904098, 2130904142, 2130904143, 2130904145,
            2130904254, 2130904255, 2130904256, 2130904294,
            2130904304, 2130904305
    };

    public static final int[] ATTRS_125 = new int[]{
            2130904427
    };

    public static final int[] ATTRS_126 = new int[]{
            16842754, 16842994, 16843087
    };

    public static final int[] ATTRS_127 = new int[]{
            2130904146, 2130904147, 2130904148, 2130904149,
            2130904150, 2130904151, 2130904152, 2130904153,
            2130904154, 2130904155, 2130904156, 2130904157,
            2130904158, 2130904159, 2130904160, 2130904161,
            2130904162, 2130904163, 2130904164, 2130904165,
            2130904166, 2130904167, 2130904169, 2130904171,
            2130904172, 2130904173
    };

    public static final int[] ATTRS_128 = new int[]{
            16842901, 16842902, 16842903, 16842904,
            16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165,
            2130903577, 2130903586, 2130904179, 2130904234
    };

    public static final int[] ATTRS_129 = new int[]{
            2130904229
    };

    /**
     * ATTRS_130 has 67 entries, 0 to 66. Its constants run from 0 up to 66, and each one indexes
     * inside this array.
     */
    public static final int[] ATTRS_130 = new int[]{
            16842766, 16842906, 16843039, 16843071,
            16843088, 16843095, 16843098, 2130903177,
            2130903178, 2130903179, 2130903180, 2130903181,
            2130903182, 2130903183, 2130903184, 2130903185,
            2130903186, 2130903187, 2130903378, 2130903379,
            2130903380, 2130903381, 2130903382, 2130903383,
            2130903454, 2130903455, 2130903456, 2130903457,
            2130903458, 2130903459, 2130903465, 2130903466,
            2130903467, 2130903468, 2130903469, 2130903471,
            2130903472, 2130903482, 2130903602, 2130903603,
            2130903604, 2130903605, 2130903610, 2130903611,
            2130903612, 2130903613, 2130903963, 2130903964,
            2130903965, 2130903966, 2130903967, 2130903977,
            2130903978, 2130903979, 2130903991, 2130903992,
            2130903993, 2130904056, 2130904064, 2130904108,
            2130904109, 2130904110, 2130904111, 2130904112,
            2130904138, 2130904139, 2130904140
    };

    public static final int[] ATTRS_131 = new int[]{
            16842804, 2130903460, 2130903461
    };

    public static final int[] ATTRS_132 = new int[]{
            16842927, 16843072, 2130903195, 2130903284,
            2130903285, 2130903348, 2130903349, 2130903350,
            2130903351, 2130903352, 2130903353, 2130903791,
            2130903793, 2130903858, 2130903866, 2130903930,
            2130903931, 2130903989, 2130904133, 2130904135,
            2130904136, 2130904266, 2130904270, 2130904271,
            2130904272, 2130904273, 2130904274, 2130904275,
            2130904277, 2130904278
    };

    public static final int[] ATTRS_133 = new int[]{
            16842804, 16842904, 16842965, 16842998,
            16843071, 16843072, 16843087, 2130903120
    };

    /**
     * ATTRS_134 holds the same ids as positions 1 to 11 of ATTRS_61, each one position earlier:
     * 16843552 is at 0 here and at 1 in ATTRS_61.
     */
    public static final int[] ATTRS_134 = new int[]{
            16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130904306
    };

    public static final int[] ATTRS_135 = new int[]{
            16842960, 2130903110, 2130903341, 2130903342,
            2130903443, 2130903693, 2130903919, 2130903968,
            2130904106, 2130904307, 2130904309
    };

    public static final int[] ATTRS_136 = new int[]{
            2130903345, 2130904015, 2130904016, 2130904017,
            2130904018
    };

    public static final int[] ATTRS_137 = new int[]{
            16842752, 16842970, 2130903954, 2130903957,
            2130904244
    };

    public static final int[] ATTRS_138 = new int[]{
            16842964, 2130903120, 2130903121
    };

    public static final int[] ATTRS_139 = new int[]{
            16842948
    };

    /**
     * ATTRS_140 is {16842960, 16842994, 16842995}. Its middle id is at position 1 here, at 1 in
     * ATTRS_126 and at 0 in ATTRS_7.
     */
    public static final int[] ATTRS_140 = new int[]{
            16842960, 16842994, 16842995
    };

}
