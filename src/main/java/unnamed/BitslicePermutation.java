/*
 * Runs a fixed, branch-free sequence of bitwise gates (AND, OR, AND-NOT, XOR) over numbered word
 * fields of a shared CipherState, so each bit position of the words is computed on its own, with
 * no carries between positions. The class holds only the state reference given to its constructor.
 * transform reads words as they stand on entry, overwrites many of them as scratch, and XORs gate
 * results into others, which then feed the next gates. Almost every step reads a field that an
 * earlier step rewrote, so the statements must run in exactly this order, and a second call starts
 * from whatever the first call left behind.
 */
package unnamed;

/**
 * Holds no data of its own beyond the CipherState reference, so two instances built on the same
 * CipherState act on the very same words.
 */
final class BitslicePermutation implements BlockTransform
{
    /**
     * The constructor stores the caller's reference rather than a copy, so every write made by
     * transform is seen by anything else holding this CipherState object.
     */
    final CipherState state;
    /**
     * Only stores the reference; a null state is accepted here and fails only when transform first
     * dereferences it.
     */
    BitslicePermutation(CipherState state)
    {
        this.state = state;
    }
    // Evaluates a fixed bitsliced boolean circuit over the shared state words;
    // the byte arrays are neither read nor written here.
    @Override
    public void transform(final byte input[], final byte output[])
    {
// The first gates read w29, w45, w53 and w103 as they stand on entry, with w118 as scratch; w149
// has w29 AND NOT w45 XORed in, so a bit with w29=1 and w45=0 flips that bit of w149.
state.w118 = state.w29 & ~state.w45;
state.w149 = state.w118 ^ state.w149;
state.w118 = state.w53 | state.w45;
state.w118 = state.w103 ^ state.w118;
// w88 = w45 XOR w29 is kept: it feeds w141 and w77 right away and is reused much later, once w37
// has been updated and ORed into it.
state.w88 = state.w45 ^ state.w29;
state.w141 = state.w88 ^ state.w53;
state.w77 = state.w88 & ~state.w53;
state.w139 = state.w45 & state.w29;
// These two steps give w140 = w139 ^ (w139 & ~w53), which equals w139 & w53, i.e. w45 & w29 & w53;
// a bit is 1 only when all three input bits are 1.
state.w140 = state.w139 & ~state.w53;
state.w140 = state.w139 ^ state.w140;
state.w159 = state.w53 | state.w139;
state.w159 = state.w103 ^ state.w159;
state.w112 = state.w53 | state.w139;
// Since w139 = w45 & w29, w104 = w29 & ~w139 reduces to w29 & ~w45: a bit with w29=1 and w45=1
// gives 0.
state.w104 = state.w29 & ~state.w139;
state.w67 = state.w53 | state.w104;
state.w67 = state.w103 ^ state.w67;
// w139 & ~w53 is computed twice, XORed once with w45 into w164 and once with w29 into w129; both
// results are only read after w37 has been updated.
state.w164 = state.w139 & ~state.w53;
state.w164 = state.w45 ^ state.w164;
state.w129 = state.w139 & ~state.w53;
state.w129 = state.w29 ^ state.w129;
// Reads the entry value of w82 before w82 is reused; w82 then holds w99 ^ (w82 & ~w34) and is
// folded into w72 below.
state.w82 = state.w82 & ~state.w34;
state.w82 = state.w99 ^ state.w82;
state.w72 = state.w34 | state.w72;
state.w72 = state.w100 ^ state.w72;
// w72 is scratch: it becomes w82 ^ (w50 & ~(w100 ^ (w34 | entry w72))), is XORed into w7, and is
// overwritten on the next statement.
state.w72 = state.w50 & ~state.w72;
state.w72 = state.w82 ^ state.w72;
state.w7 = state.w72 ^ state.w7;
state.w72 = state.w26 & state.w34;
state.w72 = state.w2 ^ state.w72;
// XOR chain: w133, w73 and w85 each take in the previous link, so w25 ends as old w25 ^ old w85 ^
// old w73 ^ old w133 ^ w72; the three middle words are then reused as scratch, which drops their
// chained values.
state.w133 = state.w72 ^ state.w133;
state.w73 = state.w133 ^ state.w73;
state.w85 = state.w73 ^ state.w85;
state.w25 = state.w85 ^ state.w25;
state.w85 = state.w17 & ~state.w25;
// w73 and w133 both start as w25 | w17; w133 then becomes w17 ^ (w25 | w17) = w25 & ~w17, so
// w25=1, w17=0 gives 1 and w25=1, w17=1 gives 0.
state.w73 = state.w25 | state.w17;
state.w133 = state.w25 | state.w17;
state.w133 = state.w17 ^ state.w133;
// Masks that result: w133 = w33 & ~(w25 & ~w17) & ~w9, which is kept until it is combined toward
// w40 much later.
state.w133 = state.w33 & ~state.w133;
state.w133 = state.w133 & ~state.w9;
// w106 takes w25 in by OR and keeps it until the w155 term is XORed into it below.
state.w106 = state.w25 | state.w106;
state.w117 = state.w117 & ~state.w34;
// Same chained-XOR pattern: w132 takes in w117 and w57 takes in w132, so w57 ends as old w57 ^ old
// w132 ^ w117, and w132 is then free for reuse.
state.w117 = state.w155 ^ state.w117;
state.w132 = state.w117 ^ state.w132;
state.w57 = state.w132 ^ state.w57;
// From here w57, w41, w33, w3, w25 and w49 drive a block whose final results are XORed into w105,
// w0, w14 and w36; the other words written in this block are scratch.
state.w132 = state.w57 & state.w41;
state.w147 = state.w132 ^ state.w147;
// w147 = w57 ^ ((w132 ^ entry w147) | w3), with w132 = w57 & w41; it is read again only when w72
// is built further on.
state.w147 = state.w147 | state.w3;
state.w147 = state.w57 ^ state.w147;
state.w117 = state.w33 & state.w132;
state.w117 = state.w132 ^ state.w117;
state.w102 = state.w117 ^ state.w102;
state.w102 = state.w25 | state.w102;
state.w117 = state.w41 & ~state.w132;
// w155 and w72 both get w33 & ~w117 here; w72 is masked by w3 at once, while w155 is extended with
// w66 later.
state.w155 = state.w33 & ~state.w117;
state.w72 = state.w33 & ~state.w117;
state.w72 = state.w3 & ~state.w72;
state.w82 = state.w117 ^ state.w33;
state.w100 = state.w41 & ~state.w57;
state.w100 = state.w33 & state.w100;
state.w99 = state.w3 & ~state.w100;
state.w119 = state.w57 ^ state.w119;
state.w74 = state.w119 | state.w3;
state.w74 = state.w25 | state.w74;
state.w74 = state.w119 ^ state.w74;
state.w74 = state.w49 | state.w74;
// w119 is overwritten with w33 & w57 only after its value w57 ^ entry w119 has been used to build
// w74.
state.w119 = state.w33 & state.w57;
state.w56 = state.w119 & ~state.w3;
state.w124 = state.w57 & ~state.w41;
state.w154 = state.w124 ^ state.w154;
state.w124 = state.w3 & state.w154;
state.w124 = state.w25 | state.w124;
state.w138 = state.w57 | state.w41;
state.w66 = state.w138 ^ state.w66;
state.w72 = state.w66 ^ state.w72;
state.w102 = state.w72 ^ state.w102;
state.w99 = state.w138 ^ state.w99;
// w99 becomes (w138 ^ (w3 & ~w100)) & ~w25, where w100 = w33 & w41 & ~w57 and w138 = w57 | w41; it
// is combined with w155 below.
state.w99 = state.w99 & ~state.w25;
state.w72 = state.w3 & ~state.w57;
state.w66 = state.w57 ^ state.w41;
state.w81 = state.w33 & state.w66;
state.w81 = state.w117 ^ state.w81;
state.w81 = state.w3 & ~state.w81;
state.w81 = state.w119 ^ state.w81;
state.w81 = state.w81 & ~state.w25;
state.w81 = state.w56 ^ state.w81;
// w81 is ORed with w49, XORed with w102 and then folded into w105, so w105 flips in every bit
// where that combined value is 1.
state.w81 = state.w49 | state.w81;
state.w81 = state.w102 ^ state.w81;
state.w105 = state.w81 ^ state.w105;
state.w143 = state.w66 ^ state.w143;
state.w143 = state.w143 ^ state.w3;
state.w155 = state.w66 ^ state.w155;
state.w155 = state.w155 & ~state.w3;
state.w155 = state.w82 ^ state.w155;
state.w106 = state.w155 ^ state.w106;
// w155 is rebuilt three times from w66 with different partners; each earlier value has already
// been consumed (by w106, then w99, then w124) before the next overwrite.
state.w155 = state.w3 & state.w66;
state.w155 = state.w82 ^ state.w155;
state.w99 = state.w155 ^ state.w99;
state.w155 = state.w33 & state.w66;
state.w155 = state.w132 ^ state.w155;
state.w155 = state.w155 | state.w3;
state.w155 = state.w154 ^ state.w155;
state.w124 = state.w155 ^ state.w124;
state.w124 = state.w124 & ~state.w49;
state.w124 = state.w106 ^ state.w124;
// w0 gets its update here and is read with the new value from then on, e.g. by w153 and w110.
state.w0 = state.w124 ^ state.w0;
state.w124 = state.w33 & ~state.w66;
state.w124 = state.w138 ^ state.w124;
state.w124 = state.w124 | state.w3;
state.w124 = state.w100 ^ state.w124;
state.w124 = state.w124 & ~state.w25;
state.w124 = state.w143 ^ state.w124;
state.w74 = state.w124 ^ state.w74;
// w14 is only XOR-updated in this method; no later statement reads it.
state.w14 = state.w74 ^ state.w14;
state.w144 = state.w66 ^ state.w144;
state.w72 = state.w144 ^ state.w72;
state.w72 = state.w25 | state.w72;
state.w72 = state.w147 ^ state.w72;
state.w72 = state.w72 | state.w49;
state.w72 = state.w99 ^ state.w72;
// After w36 is updated, w6 | w36 starts a new w72, which is XORed with w59 and ANDed with w60 far
// below.
state.w36 = state.w72 ^ state.w36;
state.w72 = state.w6 | state.w36;
// The next block updates w48 from w18 and w59 (with w130 ORed into w59), then rebuilds w70, w150,
// w131 and w93 by combining w48 with their own entry values.
state.w59 = state.w130 | state.w59;
state.w59 = state.w18 ^ state.w59;
state.w48 = state.w59 ^ state.w48;
state.w70 = state.w70 & state.w48;
state.w70 = state.w123 ^ state.w70;
state.w150 = state.w48 & ~state.w150;
state.w150 = state.w122 ^ state.w150;
state.w150 = state.w150 & ~state.w86;
state.w131 = state.w48 & ~state.w131;
state.w131 = state.w153 ^ state.w131;
state.w93 = state.w48 & ~state.w93;
state.w93 = state.w114 ^ state.w93;
state.w93 = state.w86 | state.w93;
state.w93 = state.w70 ^ state.w93;
// w37 is updated here and selects most of the gates that follow; it is updated again further down,
// so every word built in between sees this first new value.
state.w37 = state.w93 ^ state.w37;
state.w93 = state.w37 | state.w103;
state.w93 = state.w157 ^ state.w93;
state.w93 = state.w7 & ~state.w93;
state.w141 = state.w141 ^ state.w37;
state.w157 = state.w37 & ~state.w146;
state.w157 = state.w140 ^ state.w157;
state.w70 = state.w157 & state.w7;
state.w70 = state.w157 ^ state.w70;
state.w70 = state.w61 & ~state.w70;
state.w112 = state.w37 | state.w112;
state.w112 = state.w77 ^ state.w112;
state.w112 = state.w7 & state.w112;
// w159 and w118 from the method's first steps are consumed here together with the new w37, so
// those first steps must stay ahead of the w37 update.
state.w159 = state.w159 & ~state.w37;
state.w159 = state.w89 ^ state.w159;
state.w159 = state.w7 & ~state.w159;
state.w118 = state.w37 & ~state.w118;
state.w118 = state.w146 ^ state.w118;
state.w159 = state.w118 ^ state.w159;
state.w158 = state.w158 & ~state.w37;
state.w158 = state.w53 ^ state.w158;
state.w93 = state.w158 ^ state.w93;
state.w93 = state.w61 & state.w93;
// w140 (= w139 & w53) is masked by ~w37 and XORed with w139, giving w139 & ~(w53 & ~w37): with
// w139=1, w53=1 a bit is 0 when w37=0 and 1 when w37=1.
state.w140 = state.w140 & ~state.w37;
state.w140 = state.w139 ^ state.w140;
state.w140 = state.w7 & ~state.w140;
state.w140 = state.w141 ^ state.w140;
state.w93 = state.w140 ^ state.w93;
// After w2 is updated, w93, w140 and w158 all start as w135 | w2 and w141 as w135 & ~w2; each copy
// is then modified differently further on.
state.w2 = state.w93 ^ state.w2;
state.w93 = state.w135 | state.w2;
state.w140 = state.w135 | state.w2;
state.w141 = state.w135 & ~state.w2;
state.w158 = state.w135 | state.w2;
// w118 = w135 ^ (w2 | w135) reduces to w2 & ~w135; e.g. w2=1, w135=0 gives 1.
state.w118 = state.w2 | state.w135;
state.w118 = state.w135 ^ state.w118;
state.w103 = state.w37 | state.w103;
state.w103 = state.w149 ^ state.w103;
state.w67 = state.w37 | state.w67;
state.w67 = state.w146 ^ state.w67;
state.w112 = state.w67 ^ state.w112;
state.w67 = state.w21 & ~state.w37;
state.w146 = state.w146 & ~state.w37;
state.w146 = state.w164 ^ state.w146;
// With w164 = w37 | w5, the AND-NOT below turns w164 into w37 & ~w5, so w149 = (w37 & ~w5) ^ (w21
// & (w37 | w5)) before the mask by w29; w89 keeps the w21 & w164 value for separate use.
state.w164 = state.w37 | state.w5;
state.w149 = state.w21 & state.w164;
state.w89 = state.w21 & state.w164;
state.w164 = state.w164 & ~state.w5;
state.w149 = state.w164 ^ state.w149;
state.w149 = state.w29 & ~state.w149;
state.w164 = state.w21 & ~state.w37;
state.w157 = state.w21 & state.w37;
state.w114 = state.w5 & ~state.w37;
state.w89 = state.w114 ^ state.w89;
state.w101 = state.w89 ^ state.w101;
state.w101 = state.w84 & state.w101;
state.w114 = state.w21 & state.w114;
state.w114 = state.w5 ^ state.w114;
state.w89 = state.w37 & state.w5;
state.w157 = state.w89 ^ state.w157;
state.w157 = state.w29 & ~state.w157;
state.w157 = state.w114 ^ state.w157;
state.w153 = state.w21 & state.w89;
state.w153 = state.w29 & ~state.w153;
state.w153 = state.w120 ^ state.w153;
state.w101 = state.w153 ^ state.w101;
// The OR with w121 has to read w101 before the next statement replaces w101 with the AND.
state.w153 = state.w101 | state.w121;
state.w101 = state.w121 & state.w101;
state.w120 = state.w21 & ~state.w89;
state.w120 = state.w29 & ~state.w120;
state.w122 = state.w21 & ~state.w89;
state.w122 = state.w37 ^ state.w122;
state.w96 = state.w122 ^ state.w96;
state.w96 = state.w84 & ~state.w96;
state.w164 = state.w89 ^ state.w164;
state.w122 = state.w29 & state.w164;
state.w122 = state.w114 ^ state.w122;
state.w122 = state.w84 & ~state.w122;
state.w164 = state.w29 & state.w164;
state.w89 = state.w5 & ~state.w89;
state.w67 = state.w89 ^ state.w67;
state.w164 = state.w67 ^ state.w164;
state.w164 = state.w84 & ~state.w164;
state.w164 = state.w157 ^ state.w164;
state.w89 = state.w21 & ~state.w89;
state.w89 = state.w37 ^ state.w89;
state.w149 = state.w89 ^ state.w149;
state.w96 = state.w149 ^ state.w96;
state.w149 = state.w96 | state.w121;
state.w149 = state.w164 ^ state.w149;
// w149 takes in w48 here and then serves as a mask throughout the w24 block; w158 is masked by it
// at once.
state.w149 = state.w149 ^ state.w48;
state.w158 = state.w149 & ~state.w158;
state.w96 = state.w121 & state.w96;
state.w96 = state.w164 ^ state.w96;
// w34 gets its update; w96 is rebuilt from w118 & ~w34 at once and is combined with w48 much
// later.
state.w34 = state.w96 ^ state.w34;
state.w96 = state.w118 & ~state.w34;
state.w120 = state.w89 ^ state.w120;
state.w122 = state.w120 ^ state.w122;
state.w101 = state.w122 ^ state.w101;
state.w52 = state.w101 ^ state.w52;
state.w153 = state.w122 ^ state.w153;
state.w62 = state.w153 ^ state.w62;
// w153 = w0 ^ (w62 & ~w0) equals w62 | w0: with w0=0 a bit follows w62, with w0=1 it is 1.
state.w153 = state.w62 & ~state.w0;
state.w153 = state.w0 ^ state.w153;
state.w122 = state.w62 & state.w0;
state.w88 = state.w37 | state.w88;
state.w88 = state.w129 ^ state.w88;
state.w88 = state.w7 & ~state.w88;
state.w88 = state.w146 ^ state.w88;
state.w70 = state.w88 ^ state.w70;
state.w22 = state.w70 ^ state.w22;
// w98 ORs w37 into its own entry value, and after gating by w7 and w61 the result lands in w4.
state.w98 = state.w37 | state.w98;
state.w98 = state.w77 ^ state.w98;
state.w98 = state.w7 & ~state.w98;
state.w98 = state.w104 ^ state.w98;
state.w98 = state.w61 & ~state.w98;
state.w98 = state.w112 ^ state.w98;
state.w4 = state.w98 ^ state.w4;
// From w4 and w20: w98 = both, w112 and w70 = w20 & ~w4, w104 = w4 & ~w20, w146 = exactly one,
// w129 = either; w101 = (w20 | w4) & ~w20 reduces to w4 & ~w20.
state.w98 = state.w4 & state.w20;
state.w112 = state.w20 & ~state.w98;
state.w104 = state.w4 & ~state.w20;
state.w77 = state.w104 & ~state.w36;
state.w70 = state.w20 & ~state.w4;
state.w88 = state.w36 & state.w70;
state.w146 = state.w4 ^ state.w20;
state.w129 = state.w20 | state.w4;
state.w101 = state.w129 & ~state.w20;
state.w139 = state.w37 | state.w139;
state.w139 = state.w113 ^ state.w139;
state.w139 = state.w139 & state.w7;
state.w139 = state.w103 ^ state.w139;
state.w139 = state.w139 & state.w61;
state.w139 = state.w159 ^ state.w139;
state.w16 = state.w139 ^ state.w16;
state.w107 = state.w48 & ~state.w107;
state.w107 = state.w13 ^ state.w107;
state.w107 = state.w86 | state.w107;
state.w111 = state.w48 & state.w111;
state.w111 = state.w110 ^ state.w111;
state.w150 = state.w111 ^ state.w150;
// After w15 is updated, w150 = w15 ^ w39 opens a block over w15, w39, w61, w31 and w23 whose
// results go into w71, w136, w79, w160 and w32.
state.w15 = state.w150 ^ state.w15;
state.w150 = state.w15 ^ state.w39;
state.w111 = state.w150 & state.w31;
state.w111 = state.w151 ^ state.w111;
state.w71 = state.w111 ^ state.w71;
state.w111 = state.w15 & ~state.w61;
// Since w111 = w15 & ~w61, w151 = (w61 | w111) & ~w39 reduces to (w61 | w15) & ~w39.
state.w151 = state.w61 | state.w111;
state.w151 = state.w151 & ~state.w39;
// w110 = w111 ^ (w111 & ~w39) equals w111 & w39, i.e. w15 & ~w61 & w39, before the AND with w31.
state.w110 = state.w111 & ~state.w39;
state.w110 = state.w111 ^ state.w110;
state.w110 = state.w110 & state.w31;
state.w13 = state.w111 ^ state.w39;
state.w13 = state.w31 & state.w13;
state.w111 = state.w39 | state.w111;
state.w139 = state.w15 ^ state.w61;
state.w136 = state.w139 ^ state.w136;
// w159 is set to w15 & ~w39 twice: the first copy is XORed into w68, the second is extended with
// w139, w31 and w151.
state.w159 = state.w15 & ~state.w39;
state.w68 = state.w159 ^ state.w68;
state.w68 = state.w68 & ~state.w23;
state.w159 = state.w15 & ~state.w39;
state.w159 = state.w139 ^ state.w159;
state.w159 = state.w159 & state.w31;
state.w159 = state.w151 ^ state.w159;
state.w159 = state.w23 | state.w159;
state.w151 = state.w15 | state.w61;
state.w103 = state.w31 & ~state.w151;
state.w103 = state.w150 ^ state.w103;
state.w79 = state.w103 ^ state.w79;
state.w151 = state.w39 | state.w151;
state.w151 = state.w15 ^ state.w151;
state.w103 = state.w61 & ~state.w15;
state.w150 = state.w61 & ~state.w103;
state.w150 = state.w39 | state.w150;
state.w150 = state.w103 ^ state.w150;
state.w150 = state.w31 & state.w150;
state.w150 = state.w139 ^ state.w150;
state.w160 = state.w150 ^ state.w160;
state.w76 = state.w103 ^ state.w76;
state.w76 = state.w76 & ~state.w23;
state.w76 = state.w110 ^ state.w76;
state.w76 = state.w7 & ~state.w76;
state.w76 = state.w79 ^ state.w76;
state.w32 = state.w76 ^ state.w32;
// With w76 = w32 & ~w16, w79 = w32 & ~w76 reduces to w32 & w16; w150 gets the same value, and
// these equal words are later combined with different partners.
state.w76 = state.w32 & ~state.w16;
state.w79 = state.w32 & ~state.w76;
state.w110 = state.w0 | state.w32;
state.w150 = state.w32 & state.w16;
state.w139 = state.w150 & state.w0;
state.w113 = state.w16 | state.w32;
// w89 = (w16 & ~w32) | w32 reduces to w16 | w32, the same value w113 holds.
state.w120 = state.w16 & ~state.w32;
state.w89 = state.w120 | state.w32;
state.w164 = state.w16 ^ state.w32;
state.w157 = state.w0 | state.w164;
state.w103 = state.w39 | state.w103;
state.w13 = state.w103 ^ state.w13;
state.w142 = state.w13 ^ state.w142;
state.w142 = state.w7 & state.w142;
state.w142 = state.w160 ^ state.w142;
state.w50 = state.w142 ^ state.w50;
state.w142 = state.w15 & state.w61;
state.w111 = state.w142 ^ state.w111;
state.w111 = state.w31 | state.w111;
state.w111 = state.w128 ^ state.w111;
state.w94 = state.w111 ^ state.w94;
state.w94 = state.w94 & state.w7;
state.w94 = state.w71 ^ state.w94;
state.w28 = state.w94 ^ state.w28;
// After w28 is updated, w160 and w128 both become w6 & ~w28 & ~w36 and w13 becomes w6 & ~w28;
// these copies diverge in the w44 block.
state.w94 = state.w28 | state.w6;
state.w94 = state.w36 & ~state.w94;
state.w71 = state.w28 | state.w36;
state.w111 = state.w28 | state.w6;
state.w128 = state.w6 & ~state.w28;
state.w160 = state.w128 & ~state.w36;
state.w128 = state.w128 & ~state.w36;
state.w13 = state.w6 & ~state.w28;
// w142 (= w15 & w61) is narrowed by ~w39 and used for w103 before being rebuilt from w31 and w151.
state.w142 = state.w142 & ~state.w39;
state.w103 = state.w142 & state.w31;
state.w103 = state.w136 ^ state.w103;
state.w68 = state.w103 ^ state.w68;
state.w68 = state.w7 & ~state.w68;
state.w142 = state.w31 & ~state.w142;
state.w142 = state.w151 ^ state.w142;
state.w159 = state.w142 ^ state.w159;
state.w68 = state.w159 ^ state.w68;
state.w54 = state.w68 ^ state.w54;
state.w68 = state.w54 & ~state.w0;
// w115 is read through w48 & ~w115 at its entry value, so this must run before w115 is reused as
// scratch below.
state.w115 = state.w48 & ~state.w115;
state.w115 = state.w95 ^ state.w115;
state.w107 = state.w115 ^ state.w107;
// After w19 is updated, the block using w3, w11, w35, w91, w92, w116, w134, w57 and w27 produces
// the updates to w108, w42, w38 and w24.
state.w19 = state.w107 ^ state.w19;
state.w107 = state.w3 & ~state.w19;
state.w107 = state.w134 ^ state.w107;
state.w107 = state.w107 & ~state.w11;
state.w162 = state.w19 | state.w162;
state.w162 = state.w91 ^ state.w162;
state.w162 = state.w162 ^ state.w11;
state.w115 = state.w92 & ~state.w19;
state.w115 = state.w116 ^ state.w115;
state.w95 = state.w19 | state.w91;
state.w95 = state.w3 ^ state.w95;
state.w108 = state.w95 ^ state.w108;
state.w95 = state.w35 & ~state.w19;
state.w95 = state.w92 ^ state.w95;
state.w95 = state.w95 & state.w11;
state.w159 = state.w19 | state.w35;
state.w159 = state.w91 ^ state.w159;
state.w159 = state.w11 | state.w159;
state.w142 = state.w19 | state.w35;
state.w151 = state.w116 ^ state.w19;
state.w151 = state.w11 & ~state.w151;
state.w151 = state.w142 ^ state.w151;
state.w151 = state.w57 | state.w151;
state.w142 = state.w3 & ~state.w19;
state.w142 = state.w11 | state.w142;
// w103 = w134 ^ (w134 & ~w19) equals w134 & w19.
state.w103 = state.w134 & ~state.w19;
state.w103 = state.w134 ^ state.w103;
state.w126 = state.w103 ^ state.w126;
state.w126 = state.w57 | state.w126;
state.w107 = state.w103 ^ state.w107;
state.w107 = state.w57 | state.w107;
state.w95 = state.w103 ^ state.w95;
state.w95 = state.w95 & ~state.w57;
state.w95 = state.w19 ^ state.w95;
state.w95 = state.w27 & ~state.w95;
state.w161 = state.w103 ^ state.w161;
state.w103 = state.w11 | state.w19;
state.w151 = state.w103 ^ state.w151;
state.w151 = state.w27 & ~state.w151;
state.w103 = state.w116 & ~state.w19;
state.w103 = state.w35 ^ state.w103;
state.w103 = state.w103 & state.w11;
state.w103 = state.w35 ^ state.w103;
state.w103 = state.w57 | state.w103;
state.w136 = state.w19 | state.w91;
// w134 and, a few steps below, w116 are narrowed from their own entry values only after those
// entry values have fed w107, w115, w151 and w103 above.
state.w134 = state.w134 & ~state.w19;
state.w134 = state.w92 ^ state.w134;
state.w75 = state.w134 ^ state.w75;
state.w75 = state.w75 & ~state.w57;
state.w75 = state.w162 ^ state.w75;
state.w162 = state.w125 & ~state.w19;
state.w162 = state.w3 ^ state.w162;
state.w162 = state.w162 & state.w11;
state.w162 = state.w136 ^ state.w162;
state.w126 = state.w162 ^ state.w126;
state.w116 = state.w116 & ~state.w19;
state.w116 = state.w91 ^ state.w116;
state.w91 = state.w11 & ~state.w116;
state.w91 = state.w115 ^ state.w91;
state.w103 = state.w91 ^ state.w103;
state.w151 = state.w103 ^ state.w151;
state.w42 = state.w151 ^ state.w42;
state.w142 = state.w116 ^ state.w142;
state.w107 = state.w142 ^ state.w107;
state.w95 = state.w107 ^ state.w95;
state.w38 = state.w95 ^ state.w38;
state.w163 = state.w19 | state.w163;
state.w163 = state.w125 ^ state.w163;
state.w159 = state.w163 ^ state.w159;
state.w159 = state.w159 & ~state.w57;
state.w159 = state.w161 ^ state.w159;
state.w159 = state.w27 & ~state.w159;
state.w159 = state.w126 ^ state.w159;
// After w24 is updated it is combined with w2, w135, w149, w32, w0 and w16 into many scratch
// words, several of which start equal and then take different partners.
state.w24 = state.w159 ^ state.w24;
state.w159 = state.w2 | state.w24;
state.w93 = state.w159 ^ state.w93;
state.w158 = state.w93 ^ state.w158;
state.w158 = state.w32 & ~state.w158;
state.w159 = state.w135 | state.w159;
state.w159 = state.w149 | state.w159;
// w89 still holds w16 | w32 here, so w89 becomes w32 ^ (w24 & (w16 | w32)).
state.w89 = state.w24 & state.w89;
state.w89 = state.w32 ^ state.w89;
state.w126 = state.w135 | state.w24;
state.w161 = state.w24 & state.w120;
// w125 = w2 ^ w24 is the shared operand of w95, w107, w142 and w116 just below.
state.w125 = state.w2 ^ state.w24;
state.w95 = state.w149 | state.w125;
state.w107 = state.w125 & ~state.w135;
state.w107 = state.w2 ^ state.w107;
state.w142 = state.w125 ^ state.w135;
state.w116 = state.w125 & ~state.w135;
state.w151 = state.w24 & state.w32;
state.w151 = state.w0 | state.w151;
state.w151 = state.w89 ^ state.w151;
state.w89 = state.w2 & ~state.w24;
state.w103 = state.w89 & ~state.w135;
state.w103 = state.w103 & ~state.w149;
state.w159 = state.w89 ^ state.w159;
state.w159 = state.w32 & ~state.w159;
// With w89 = w2 & ~w24, w91 = w89 | w24 reduces to w2 | w24.
state.w91 = state.w89 | state.w24;
state.w115 = state.w91 ^ state.w135;
state.w103 = state.w115 ^ state.w103;
state.w89 = state.w89 & ~state.w149;
state.w89 = state.w93 ^ state.w89;
state.w89 = state.w32 & state.w89;
state.w89 = state.w103 ^ state.w89;
state.w103 = state.w24 & state.w2;
state.w93 = state.w103 & ~state.w149;
state.w93 = state.w107 ^ state.w93;
state.w93 = state.w32 & ~state.w93;
state.w115 = state.w103 & ~state.w135;
state.w115 = state.w103 ^ state.w115;
state.w95 = state.w115 ^ state.w95;
state.w95 = state.w32 & ~state.w95;
state.w115 = state.w115 & ~state.w149;
state.w115 = state.w126 ^ state.w115;
state.w93 = state.w115 ^ state.w93;
state.w103 = state.w149 | state.w103;
state.w103 = state.w142 ^ state.w103;
state.w159 = state.w103 ^ state.w159;
state.w103 = state.w164 ^ state.w24;
state.w142 = state.w24 & ~state.w120;
state.w142 = state.w150 ^ state.w142;
state.w115 = state.w24 & state.w150;
state.w157 = state.w115 ^ state.w157;
state.w115 = state.w24 & ~state.w135;
state.w140 = state.w24 ^ state.w140;
state.w126 = state.w149 & ~state.w140;
state.w126 = state.w107 ^ state.w126;
state.w95 = state.w126 ^ state.w95;
state.w126 = state.w24 & ~state.w164;
state.w126 = state.w164 ^ state.w126;
state.w113 = state.w24 & ~state.w113;
state.w113 = state.w120 ^ state.w113;
// w107 = w24 & ~w2, so w162 = w24 & ~w107 reduces to w24 & w2.
state.w107 = state.w24 & ~state.w2;
state.w162 = state.w24 & ~state.w107;
state.w136 = state.w135 | state.w162;
state.w136 = state.w125 ^ state.w136;
state.w136 = state.w136 & ~state.w149;
state.w136 = state.w140 ^ state.w136;
state.w158 = state.w136 ^ state.w158;
state.w116 = state.w162 ^ state.w116;
state.w115 = state.w162 ^ state.w115;
state.w162 = state.w107 & ~state.w135;
state.w162 = state.w107 ^ state.w162;
state.w136 = state.w32 & ~state.w162;
state.w140 = state.w135 | state.w107;
state.w140 = state.w107 ^ state.w140;
state.w140 = state.w149 & ~state.w140;
state.w140 = state.w125 ^ state.w140;
state.w136 = state.w140 ^ state.w136;
state.w140 = state.w149 | state.w107;
state.w140 = state.w115 ^ state.w140;
state.w140 = state.w32 & state.w140;
state.w140 = state.w162 ^ state.w140;
state.w107 = state.w135 | state.w107;
state.w107 = state.w91 ^ state.w107;
state.w107 = state.w149 | state.w107;
state.w107 = state.w116 ^ state.w107;
state.w107 = state.w107 ^ state.w32;
// w76 and w79 still hold w32 & ~w16 and w32 & w16 from the w32 block; the next statements pair
// each with w24 and w0.
state.w116 = state.w24 & ~state.w76;
state.w116 = state.w79 ^ state.w116;
state.w91 = state.w0 | state.w116;
state.w91 = state.w113 ^ state.w91;
state.w116 = state.w0 | state.w116;
state.w116 = state.w76 ^ state.w116;
state.w113 = state.w24 & ~state.w32;
state.w113 = state.w120 ^ state.w113;
state.w113 = state.w0 | state.w113;
state.w113 = state.w142 ^ state.w113;
state.w79 = state.w24 & ~state.w79;
state.w79 = state.w164 ^ state.w79;
state.w79 = state.w0 | state.w79;
state.w79 = state.w161 ^ state.w79;
// w161 = w32 ^ (w24 & ~w32) reduces to w24 | w32.
state.w161 = state.w24 & ~state.w32;
state.w161 = state.w32 ^ state.w161;
state.w164 = state.w161 & ~state.w0;
state.w164 = state.w24 ^ state.w164;
state.w161 = state.w0 | state.w161;
state.w76 = state.w24 & state.w76;
state.w76 = state.w32 ^ state.w76;
state.w161 = state.w76 ^ state.w161;
state.w142 = state.w0 | state.w76;
state.w142 = state.w103 ^ state.w142;
state.w120 = state.w24 & ~state.w32;
state.w120 = state.w0 | state.w120;
state.w120 = state.w126 ^ state.w120;
state.w150 = state.w24 & state.w150;
state.w150 = state.w16 ^ state.w150;
state.w150 = state.w0 & state.w150;
state.w150 = state.w103 ^ state.w150;
// w163 here holds entry w125 ^ (w19 | entry w163), built before w125 was rewritten, not the w2 ^
// w24 value w125 has now; the result goes into w44.
state.w87 = state.w163 ^ state.w87;
state.w87 = state.w57 | state.w87;
state.w87 = state.w108 ^ state.w87;
state.w87 = state.w87 & state.w27;
state.w87 = state.w75 ^ state.w87;
state.w44 = state.w87 ^ state.w44;
state.w87 = state.w44 & ~state.w6;
state.w75 = state.w6 & ~state.w44;
// w108 = w75 ^ (w75 & ~w28) reduces to w75 & w28, i.e. w6 & ~w44 & w28.
state.w108 = state.w75 & ~state.w28;
state.w108 = state.w75 ^ state.w108;
state.w108 = state.w108 & ~state.w36;
state.w75 = state.w75 & ~state.w28;
state.w75 = state.w87 ^ state.w75;
state.w163 = state.w75 & ~state.w36;
state.w75 = state.w75 & ~state.w36;
state.w103 = state.w44 ^ state.w6;
state.w126 = state.w103 & ~state.w28;
// With w162 = w44 & w6, w115 = w6 & ~w162 reduces to w6 & ~w44.
state.w162 = state.w44 & state.w6;
state.w115 = state.w6 & ~state.w162;
state.w71 = state.w115 ^ state.w71;
state.w125 = state.w28 | state.w115;
state.w125 = state.w87 ^ state.w125;
state.w125 = state.w125 ^ state.w36;
state.w111 = state.w115 ^ state.w111;
state.w134 = state.w111 & ~state.w36;
state.w75 = state.w111 ^ state.w75;
state.w13 = state.w162 ^ state.w13;
state.w160 = state.w13 ^ state.w160;
state.w92 = state.w162 & ~state.w28;
state.w92 = state.w92 & ~state.w36;
state.w92 = state.w115 ^ state.w92;
state.w115 = state.w28 | state.w162;
state.w67 = state.w6 | state.w44;
state.w114 = state.w67 & ~state.w28;
// With w67 = w6 | w44, w123 = w67 ^ (w28 | w67) reduces to w28 & ~w67 before w36 is XORed in.
state.w123 = state.w28 | state.w67;
state.w123 = state.w67 ^ state.w123;
state.w123 = state.w123 ^ state.w36;
state.w59 = state.w28 | state.w67;
state.w59 = state.w87 ^ state.w59;
state.w72 = state.w59 ^ state.w72;
state.w59 = state.w67 & ~state.w28;
state.w59 = state.w162 ^ state.w59;
state.w59 = state.w59 & ~state.w36;
state.w87 = state.w67 & ~state.w6;
state.w163 = state.w87 ^ state.w163;
state.w126 = state.w87 ^ state.w126;
state.w128 = state.w126 ^ state.w128;
state.w126 = state.w36 & ~state.w126;
state.w126 = state.w111 ^ state.w126;
state.w111 = state.w28 | state.w87;
state.w111 = state.w162 ^ state.w111;
state.w134 = state.w111 ^ state.w134;
state.w114 = state.w87 ^ state.w114;
state.w114 = state.w36 | state.w114;
state.w114 = state.w13 ^ state.w114;
state.w67 = state.w28 | state.w67;
state.w67 = state.w103 ^ state.w67;
state.w59 = state.w67 ^ state.w59;
// w48 reads the entry values of w78 and w69, both reused as scratch shortly after, so this step
// must stay ahead of them.
state.w48 = state.w78 & state.w48;
state.w48 = state.w69 ^ state.w48;
state.w86 = state.w48 | state.w86;
state.w86 = state.w131 ^ state.w86;
// w1 is updated; together with w17, w25, w33, w9 and w63 it yields the terms that are later folded
// into w40 and w26.
state.w1 = state.w86 ^ state.w1;
state.w86 = state.w17 & state.w1;
state.w131 = state.w17 & ~state.w86;
state.w131 = state.w25 | state.w131;
state.w131 = state.w33 & state.w131;
state.w73 = state.w86 ^ state.w73;
state.w73 = state.w33 & ~state.w73;
state.w133 = state.w73 ^ state.w133;
state.w133 = state.w63 | state.w133;
// w86 = w17 & w1, so w73 = w86 ^ (w86 & ~w25) reduces to w17 & w1 & w25 before being split into
// w33 & w73 and w33 & ~w73.
state.w73 = state.w86 & ~state.w25;
state.w73 = state.w86 ^ state.w73;
state.w86 = state.w33 & state.w73;
state.w73 = state.w33 & ~state.w73;
state.w48 = state.w1 ^ state.w17;
// w69 and w78 both start as w25 | w48 with w48 = w1 ^ w17; w78 then reduces to w25 & ~w48, while
// w69 is kept for w80.
state.w69 = state.w25 | state.w48;
state.w78 = state.w25 | state.w48;
state.w78 = state.w48 ^ state.w78;
state.w78 = state.w33 & ~state.w78;
// w67 = w48 ^ (w48 & ~w25) reduces to w48 & w25.
state.w67 = state.w48 & ~state.w25;
state.w67 = state.w48 ^ state.w67;
state.w86 = state.w67 ^ state.w86;
state.w131 = state.w67 ^ state.w131;
state.w85 = state.w48 ^ state.w85;
state.w78 = state.w85 ^ state.w78;
state.w78 = state.w9 | state.w78;
state.w78 = state.w131 ^ state.w78;
state.w78 = state.w63 | state.w78;
state.w131 = state.w33 & state.w85;
state.w85 = state.w85 & ~state.w33;
state.w48 = state.w25 | state.w48;
state.w48 = state.w1 ^ state.w48;
state.w67 = state.w1 & ~state.w17;
state.w67 = state.w67 ^ state.w25;
state.w85 = state.w67 ^ state.w85;
state.w103 = state.w25 | state.w1;
state.w103 = state.w33 & ~state.w103;
state.w103 = state.w48 ^ state.w103;
state.w103 = state.w103 & ~state.w9;
state.w48 = state.w1 | state.w17;
state.w13 = state.w33 & state.w48;
state.w13 = state.w67 ^ state.w13;
state.w103 = state.w13 ^ state.w103;
state.w48 = state.w48 & ~state.w17;
state.w131 = state.w48 ^ state.w131;
state.w131 = state.w9 | state.w131;
state.w131 = state.w86 ^ state.w131;
state.w131 = state.w63 & state.w131;
// w65, w127, w137 and w64 each combine w1 with their own entry value (OR, or AND-NOT for w64), XOR
// in the entry value of w97, w80, w152 or w145, and push the result into w60, w10, w8 or w58.
state.w65 = state.w1 | state.w65;
state.w65 = state.w97 ^ state.w65;
state.w60 = state.w65 ^ state.w60;
// The new w60 now selects the w6/w28/w44 results by AND before w52 masks them and they are XORed
// into w3, w23 and w5.
state.w65 = state.w38 | state.w60;
state.w128 = state.w60 & ~state.w128;
state.w128 = state.w75 ^ state.w128;
state.w71 = state.w60 & state.w71;
state.w71 = state.w108 ^ state.w71;
state.w71 = state.w71 | state.w52;
state.w108 = state.w60 & ~state.w22;
state.w75 = state.w22 | state.w108;
state.w94 = state.w60 & ~state.w94;
state.w94 = state.w134 ^ state.w94;
state.w115 = state.w60 & ~state.w115;
state.w115 = state.w163 ^ state.w115;
state.w115 = state.w52 | state.w115;
state.w163 = state.w22 | state.w60;
state.w92 = state.w60 & state.w92;
state.w92 = state.w125 ^ state.w92;
state.w71 = state.w92 ^ state.w71;
state.w3 = state.w71 ^ state.w3;
state.w59 = state.w60 & ~state.w59;
state.w59 = state.w126 ^ state.w59;
state.w115 = state.w59 ^ state.w115;
state.w115 = state.w115 ^ state.w17;
state.w59 = state.w60 & state.w22;
state.w126 = state.w22 & ~state.w60;
state.w71 = state.w38 & ~state.w126;
state.w92 = state.w22 & ~state.w126;
state.w72 = state.w60 & state.w72;
state.w72 = state.w123 ^ state.w72;
state.w72 = state.w52 | state.w72;
state.w72 = state.w94 ^ state.w72;
state.w23 = state.w72 ^ state.w23;
state.w160 = state.w60 & state.w160;
state.w160 = state.w114 ^ state.w160;
state.w160 = state.w160 & ~state.w52;
state.w160 = state.w128 ^ state.w160;
state.w5 = state.w160 ^ state.w5;
state.w160 = state.w60 ^ state.w22;
state.w127 = state.w1 | state.w127;
state.w127 = state.w80 ^ state.w127;
state.w10 = state.w127 ^ state.w10;
state.w127 = state.w1 & ~state.w25;
state.w127 = state.w17 ^ state.w127;
state.w73 = state.w127 ^ state.w73;
// w127 = w1 ^ (w25 | w1) reduces to w25 & ~w1.
state.w127 = state.w25 | state.w1;
state.w127 = state.w1 ^ state.w127;
state.w80 = state.w33 & ~state.w127;
state.w80 = state.w69 ^ state.w80;
state.w80 = state.w9 | state.w80;
state.w137 = state.w1 | state.w137;
state.w137 = state.w152 ^ state.w137;
state.w8 = state.w137 ^ state.w8;
// w8 selects between pairs of words prepared in the w24 block; the results land in w41, w27, w31
// and w84, with w62 as an extra mask.
state.w151 = state.w8 & state.w151;
state.w151 = state.w116 ^ state.w151;
state.w151 = state.w62 & state.w151;
state.w157 = state.w8 & state.w157;
state.w157 = state.w79 ^ state.w157;
state.w157 = state.w157 | state.w62;
state.w76 = state.w8 & state.w76;
state.w76 = state.w139 ^ state.w76;
state.w76 = state.w62 | state.w76;
state.w120 = state.w8 & state.w120;
state.w120 = state.w91 ^ state.w120;
state.w120 = state.w120 & ~state.w62;
state.w161 = state.w8 & state.w161;
state.w161 = state.w113 ^ state.w161;
state.w76 = state.w161 ^ state.w76;
state.w41 = state.w76 ^ state.w41;
state.w164 = state.w8 & ~state.w164;
state.w164 = state.w142 ^ state.w164;
state.w157 = state.w164 ^ state.w157;
state.w27 = state.w157 ^ state.w27;
// w157 = w5 ^ (w5 & ~w27) reduces to w5 & w27.
state.w157 = state.w5 & ~state.w27;
state.w157 = state.w5 ^ state.w157;
state.w142 = state.w27 | state.w5;
state.w76 = state.w5 ^ state.w27;
state.w161 = state.w5 & ~state.w27;
state.w151 = state.w164 ^ state.w151;
state.w31 = state.w151 ^ state.w31;
state.w110 = state.w8 & state.w110;
state.w110 = state.w150 ^ state.w110;
state.w120 = state.w110 ^ state.w120;
state.w84 = state.w120 ^ state.w84;
state.w120 = state.w5 | state.w84;
state.w110 = state.w5 & ~state.w84;
state.w64 = state.w64 & ~state.w1;
state.w64 = state.w145 ^ state.w64;
state.w58 = state.w64 ^ state.w58;
state.w64 = state.w42 & state.w58;
state.w145 = state.w34 ^ state.w58;
state.w150 = state.w42 & state.w145;
state.w151 = state.w34 & ~state.w58;
state.w164 = state.w58 | state.w151;
state.w113 = state.w34 | state.w58;
// w91 = w58 & ~w34, so w139 = w58 & ~w91 reduces to w58 & w34.
state.w91 = state.w58 & ~state.w34;
state.w139 = state.w58 & ~state.w91;
state.w79 = state.w50 & ~state.w91;
state.w116 = state.w1 & ~state.w25;
state.w137 = state.w116 & ~state.w33;
state.w137 = state.w9 | state.w137;
state.w137 = state.w85 ^ state.w137;
state.w133 = state.w137 ^ state.w133;
// After w40 is updated it selects the terms for w15, w89, w37 and w19; w37 and w19 get their
// second updates here, so later words derived from them see these values.
state.w40 = state.w133 ^ state.w40;
state.w140 = state.w40 & ~state.w140;
state.w140 = state.w136 ^ state.w140;
state.w15 = state.w140 ^ state.w15;
state.w140 = state.w15 & ~state.w23;
state.w136 = state.w31 | state.w15;
state.w133 = state.w15 & state.w23;
state.w89 = state.w40 & ~state.w89;
state.w89 = state.w158 ^ state.w89;
state.w89 = state.w89 ^ state.w1;
state.w158 = state.w89 & state.w115;
state.w95 = state.w40 & ~state.w95;
state.w95 = state.w107 ^ state.w95;
state.w37 = state.w95 ^ state.w37;
state.w95 = state.w37 & ~state.w5;
state.w107 = state.w5 | state.w37;
state.w93 = state.w40 & state.w93;
state.w93 = state.w159 ^ state.w93;
state.w19 = state.w93 ^ state.w19;
state.w93 = state.w19 & ~state.w27;
state.w159 = state.w27 | state.w19;
state.w116 = state.w33 & state.w116;
state.w116 = state.w127 ^ state.w116;
state.w116 = state.w9 | state.w116;
state.w116 = state.w73 ^ state.w116;
state.w131 = state.w116 ^ state.w131;
// After w26 is updated, the block combining it with w58, w34, w42, w50, w135, w2, w105 and w10
// produces the updates to w7, w21, w57, w47 and w39.
state.w26 = state.w131 ^ state.w26;
state.w131 = state.w26 & ~state.w113;
state.w131 = state.w42 & state.w131;
state.w73 = state.w26 & ~state.w58;
state.w73 = state.w42 | state.w73;
state.w113 = state.w113 ^ state.w26;
state.w131 = state.w113 ^ state.w131;
state.w127 = state.w26 & state.w34;
state.w127 = state.w58 ^ state.w127;
state.w127 = state.w42 & state.w127;
state.w137 = state.w26 & ~state.w91;
state.w137 = state.w151 ^ state.w137;
state.w85 = state.w42 & state.w137;
state.w85 = state.w139 ^ state.w85;
state.w152 = state.w26 & state.w164;
state.w152 = state.w34 ^ state.w152;
state.w64 = state.w152 ^ state.w64;
state.w64 = state.w50 & state.w64;
state.w152 = state.w135 | state.w26;
state.w69 = state.w2 | state.w152;
state.w152 = state.w2 | state.w152;
state.w152 = state.w26 ^ state.w152;
state.w128 = state.w26 & ~state.w34;
state.w128 = state.w145 ^ state.w128;
state.w114 = state.w42 & state.w128;
state.w128 = state.w128 & ~state.w42;
state.w72 = state.w26 & ~state.w139;
state.w72 = state.w58 ^ state.w72;
state.w94 = state.w26 & state.w135;
state.w123 = state.w94 & ~state.w34;
state.w123 = state.w118 ^ state.w123;
state.w123 = state.w123 & ~state.w105;
state.w125 = state.w94 & ~state.w2;
state.w134 = state.w94 ^ state.w2;
state.w134 = state.w134 | state.w34;
state.w134 = state.w94 ^ state.w134;
state.w134 = state.w105 | state.w134;
state.w97 = state.w26 & ~state.w91;
state.w97 = state.w91 ^ state.w97;
state.w97 = state.w97 & ~state.w42;
state.w97 = state.w137 ^ state.w97;
state.w79 = state.w97 ^ state.w79;
state.w97 = state.w135 ^ state.w26;
state.w69 = state.w97 ^ state.w69;
state.w137 = state.w34 & state.w69;
state.w137 = state.w105 | state.w137;
state.w69 = state.w34 & ~state.w69;
state.w86 = state.w2 | state.w97;
state.w48 = state.w86 | state.w34;
state.w48 = state.w152 ^ state.w48;
state.w134 = state.w48 ^ state.w134;
state.w134 = state.w10 & state.w134;
state.w86 = state.w86 & ~state.w34;
state.w48 = state.w26 & ~state.w135;
state.w96 = state.w48 ^ state.w96;
state.w96 = state.w96 & ~state.w105;
state.w152 = state.w48 ^ state.w2;
state.w48 = state.w26 & ~state.w48;
state.w48 = state.w2 | state.w48;
state.w48 = state.w94 ^ state.w48;
state.w48 = state.w34 & ~state.w48;
state.w48 = state.w97 ^ state.w48;
state.w13 = state.w26 & state.w91;
state.w13 = state.w91 ^ state.w13;
state.w13 = state.w42 & ~state.w13;
state.w13 = state.w113 ^ state.w13;
state.w64 = state.w13 ^ state.w64;
state.w13 = state.w26 & ~state.w34;
state.w13 = state.w58 ^ state.w13;
state.w128 = state.w13 ^ state.w128;
state.w128 = state.w50 & ~state.w128;
state.w113 = state.w42 & ~state.w13;
state.w113 = state.w72 ^ state.w113;
state.w113 = state.w50 & state.w113;
state.w72 = state.w26 & ~state.w145;
state.w72 = state.w145 ^ state.w72;
state.w150 = state.w72 ^ state.w150;
state.w150 = state.w50 & ~state.w150;
state.w150 = state.w85 ^ state.w150;
state.w150 = state.w4 | state.w150;
state.w72 = state.w42 & ~state.w72;
state.w85 = state.w26 & ~state.w151;
state.w85 = state.w145 ^ state.w85;
state.w85 = state.w42 | state.w85;
state.w85 = state.w13 ^ state.w85;
state.w113 = state.w85 ^ state.w113;
state.w150 = state.w113 ^ state.w150;
state.w7 = state.w150 ^ state.w7;
state.w136 = state.w7 & state.w136;
state.w150 = state.w26 & ~state.w34;
state.w150 = state.w139 ^ state.w150;
state.w139 = state.w42 & ~state.w150;
state.w139 = state.w150 ^ state.w139;
state.w150 = state.w26 & state.w58;
state.w150 = state.w145 ^ state.w150;
state.w145 = state.w42 & state.w150;
state.w145 = state.w34 ^ state.w145;
state.w145 = state.w50 & state.w145;
state.w145 = state.w127 ^ state.w145;
state.w145 = state.w4 | state.w145;
state.w73 = state.w150 ^ state.w73;
state.w128 = state.w73 ^ state.w128;
state.w145 = state.w128 ^ state.w145;
state.w21 = state.w145 ^ state.w21;
// w145 = w37 & ~w21, so w128 = w37 & ~w145 reduces to w37 & w21.
state.w145 = state.w37 & ~state.w21;
state.w128 = state.w37 & ~state.w145;
state.w107 = state.w145 ^ state.w107;
state.w107 = state.w107 & ~state.w84;
state.w107 = state.w21 ^ state.w107;
state.w73 = state.w5 | state.w145;
state.w73 = state.w37 ^ state.w73;
state.w73 = state.w84 | state.w73;
state.w150 = state.w5 | state.w145;
state.w127 = state.w145 & ~state.w5;
state.w113 = state.w21 & ~state.w37;
state.w85 = state.w5 | state.w113;
state.w13 = state.w5 | state.w113;
state.w13 = state.w128 ^ state.w13;
state.w128 = state.w37 | state.w113;
state.w85 = state.w128 ^ state.w85;
state.w85 = state.w84 | state.w85;
state.w128 = state.w128 & ~state.w5;
state.w128 = state.w21 ^ state.w128;
state.w85 = state.w128 ^ state.w85;
state.w113 = state.w113 & ~state.w5;
state.w113 = state.w145 ^ state.w113;
state.w110 = state.w113 ^ state.w110;
state.w113 = state.w37 | state.w21;
state.w95 = state.w113 ^ state.w95;
state.w113 = state.w84 & ~state.w95;
state.w113 = state.w21 ^ state.w113;
state.w73 = state.w95 ^ state.w73;
state.w95 = state.w21 ^ state.w5;
state.w145 = state.w95 | state.w84;
state.w145 = state.w127 ^ state.w145;
state.w95 = state.w95 | state.w84;
state.w95 = state.w13 ^ state.w95;
state.w13 = state.w21 ^ state.w37;
state.w150 = state.w13 ^ state.w150;
state.w120 = state.w150 ^ state.w120;
state.w150 = state.w26 & state.w164;
state.w72 = state.w150 ^ state.w72;
state.w72 = state.w50 & state.w72;
state.w72 = state.w131 ^ state.w72;
state.w72 = state.w72 & ~state.w4;
state.w72 = state.w79 ^ state.w72;
state.w57 = state.w72 ^ state.w57;
// w72 and w79 both get w57 & ~w41, and w131, w150 and w128 all get w57 & w41; none of these words
// is written again in this call.
state.w72 = state.w57 & ~state.w41;
state.w79 = state.w57 & ~state.w41;
state.w131 = state.w57 & state.w41;
state.w150 = state.w57 & state.w41;
state.w13 = state.w57 & state.w3;
state.w127 = state.w41 ^ state.w57;
state.w127 = state.w3 & state.w127;
state.w128 = state.w57 & state.w41;
state.w164 = state.w26 & state.w164;
state.w164 = state.w151 ^ state.w164;
state.w114 = state.w164 ^ state.w114;
state.w114 = state.w50 & ~state.w114;
state.w114 = state.w139 ^ state.w114;
state.w114 = state.w114 & ~state.w4;
state.w114 = state.w64 ^ state.w114;
state.w47 = state.w114 ^ state.w47;
// w114 = w135 & ~w26, so w64 = w114 | w26 reduces to w135 | w26.
state.w114 = state.w135 & ~state.w26;
state.w64 = state.w114 | state.w26;
state.w139 = state.w64 & ~state.w2;
state.w139 = state.w135 ^ state.w139;
state.w86 = state.w139 ^ state.w86;
state.w137 = state.w86 ^ state.w137;
state.w134 = state.w137 ^ state.w134;
// After w25 is XORed into w134, w137 and w164 both get w115 | w134, and w86 and w151 both get w134
// & ~w115.
state.w134 = state.w134 ^ state.w25;
state.w137 = state.w115 | state.w134;
state.w86 = state.w134 & ~state.w115;
state.w164 = state.w115 | state.w134;
state.w151 = state.w134 & ~state.w115;
state.w69 = state.w139 ^ state.w69;
state.w64 = state.w64 & ~state.w2;
state.w64 = state.w64 & ~state.w34;
state.w64 = state.w125 ^ state.w64;
state.w64 = state.w10 & ~state.w64;
state.w141 = state.w114 ^ state.w141;
state.w141 = state.w141 | state.w34;
state.w141 = state.w2 ^ state.w141;
state.w141 = state.w105 | state.w141;
state.w125 = state.w2 | state.w114;
state.w125 = state.w135 ^ state.w125;
state.w91 = state.w34 & state.w125;
state.w91 = state.w152 ^ state.w91;
state.w91 = state.w91 & ~state.w105;
state.w91 = state.w48 ^ state.w91;
state.w125 = state.w125 & ~state.w34;
state.w125 = state.w97 ^ state.w125;
state.w141 = state.w125 ^ state.w141;
// w125 = w114 ^ (w114 & ~w2) reduces to w114 & w2, i.e. w135 & ~w26 & w2.
state.w125 = state.w114 & ~state.w2;
state.w125 = state.w114 ^ state.w125;
state.w125 = state.w34 & state.w125;
state.w125 = state.w118 ^ state.w125;
state.w123 = state.w125 ^ state.w123;
state.w123 = state.w10 & ~state.w123;
state.w123 = state.w91 ^ state.w123;
// After this last update, to w39, the remaining steps store w39 & ~w31 into w123 and w125, w39 &
// w31 into w118 and w48, and w31 ^ w39 into w91, then rebuild w67; all stay in the state when the
// method returns.
state.w39 = state.w123 ^ state.w39;
state.w123 = state.w39 & ~state.w31;
state.w91 = state.w31 ^ state.w39;
state.w125 = state.w39 & ~state.w31;
state.w118 = state.w39 & state.w31;
state.w48 = state.w39 & state.w31;
state.w67 = state.w2 | state.w114;
state.w67 = state.w97 ^ state.w67;
    }

}
