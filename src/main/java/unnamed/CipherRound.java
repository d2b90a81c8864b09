/*
 * Evaluates a fixed network of AND, OR, XOR and NOT operations over the integral wire fields of a
 * CipherState that is shared with other code. Every operation works on whole wire values, so each
 * bit position is computed independently of the others and the same network runs in every bit lane
 * at once. Statements overwrite wires that earlier statements read, so their order is the
 * computation. Many wires are updated by XOR with their own incoming value, which makes each call
 * depend on whatever the state held before it.
 */
package unnamed;

/**
 * Applies one fixed round of bitwise operations to the wires of the shared state.
 * The block arguments are not read or written.
 */
final class CipherRound implements BlockTransform {
    /**
     * Shared, not owned: the reference passed in is kept and its fields are changed in place, so
     * every holder of the same CipherState sees each change made by processBlock.
     */
    final CipherState state;

    /**
     * Stores the reference without a check; a null state is accepted here and fails with a
     * NullPointerException only at the first field access in processBlock.
     */
    CipherRound(CipherState state) {
        this.state = state;
    }

    /**
     * Calls on one state must not overlap, because every statement reads and writes its fields
     * with no synchronization. Repeated calls do not start from a fixed point: wires such as
     * wire144, wire34, wire135 and wire23 are XOR-updated with their incoming values, so the
     * result of a call depends on every earlier change to the same state.
     */
    @Override
    public void processBlock(byte[] input, byte[] output) {
        // wire1 becomes (((wire26 & wire66) ^ wire139) | wire42) & ~wire124, reading wire139
        // before it is overwritten further down. For a lane with 26=1, 66=1, 139=1, 42=0 and 124=0
        // the steps give 1, then 0, then 0, then 0.
        state.wire1 = state.wire26 & state.wire66;
        state.wire1 ^= state.wire139;
        state.wire1 |= state.wire42;
        state.wire1 &= ~state.wire124;
        // wire144 is XOR-updated rather than overwritten, so its new value is its incoming value ^
        // ((wire26 & ~wire4) ^ wire50). wire1 then absorbs that updated wire144.
        state.wire177 = state.wire26 & ~state.wire4;
        state.wire177 ^= state.wire50;
        state.wire144 ^= state.wire177;
        state.wire1 ^= state.wire144;
        // The old wire181 is read inside the AND-NOT before being overwritten. The result passes
        // into wire138 and then into wire174, after which wire138 is free and is reused as a
        // temporary.
        state.wire181 = state.wire26 & ~state.wire181;
        state.wire181 ^= state.wire184;
        state.wire138 ^= state.wire181;
        state.wire174 ^= state.wire138;
        state.wire138 = state.wire26 & ~state.wire4;
        state.wire138 ^= state.wire66;
        state.wire100 ^= state.wire138;
        state.wire148 ^= state.wire100;
        // wire100 is given wire26 & ~wire50 only after its previous value has been passed into
        // wire148; swapping these statements would feed the wrong value to wire148.
        state.wire100 = state.wire26 & ~state.wire50;
        state.wire44 ^= state.wire100;
        state.wire64 ^= state.wire44;
        // wire139 is narrowed in two stages. After the mask with wire26 and the XOR with wire180
        // it is passed into wire168, so wire168 receives this intermediate value. Only then is it
        // masked with wire42 and XORed with wire71.
        state.wire139 &= state.wire26;
        state.wire139 ^= state.wire180;
        state.wire168 ^= state.wire139;
        state.wire139 &= state.wire42;
        state.wire139 ^= state.wire71;
        // wire186 is XOR-updated with wire26 first, so the AND-NOT uses the combined value. Lane
        // example: 186=1 and 26=1 give 0, and with 42=1 the AND-NOT yields 1, which then passes
        // through the XOR with wire127, the OR with wire124 and the XOR with wire168.
        state.wire186 ^= state.wire26;
        state.wire186 = state.wire42 & ~state.wire186;
        state.wire186 ^= state.wire127;
        state.wire186 |= state.wire124;
        state.wire186 ^= state.wire168;
        // Chain of four XOR updates. wire5 ends as its incoming value XOR the incoming wire82,
        // wire101, wire128 and wire122. With all five at 1 in a lane, wire128=0, wire101=1,
        // wire82=0 and wire5=1, which matches 1^1^1^1^1=1.
        state.wire128 ^= state.wire122;
        state.wire101 ^= state.wire128;
        state.wire82 ^= state.wire101;
        state.wire5 ^= state.wire82;
        // The three carriers are now reused as scratch over the new wire5, wire21 and wire37.
        // wire101 reads wire82 while it is still wire21 | wire5, and wire82 then ends as ((wire21
        // | wire5) & ~wire37) ^ wire5.
        state.wire82 = state.wire21 | state.wire5;
        state.wire101 = state.wire37 | state.wire82;
        state.wire128 = state.wire82 & ~state.wire21;
        state.wire82 &= ~state.wire37;
        state.wire82 ^= state.wire5;
        // wire122 = wire5 & wire21 is the shared term for the next statements. The wire168 result
        // built from it is XORed into wire165, so wire165 keeps its incoming value mixed in.
        state.wire122 = state.wire5 & state.wire21;
        state.wire168 = state.wire37 | state.wire122;
        state.wire168 ^= state.wire128;
        state.wire165 ^= state.wire168;
        // (wire37 | wire122) ^ wire122 equals wire37 & ~wire122: 37=1 and 122=0 give 1^0=1, while
        // 37=1 and 122=1 give 1^1=0. The wire180 pair below likewise reduces (wire122 & ~wire37) ^
        // wire122 to wire122 & wire37 before the AND-NOT with wire29.
        state.wire128 = state.wire37 | state.wire122;
        state.wire128 ^= state.wire122;
        state.wire127 = state.wire122 & ~state.wire37;
        state.wire71 = state.wire37 | state.wire122;
        state.wire71 = state.wire29 & state.wire71;
        state.wire180 = state.wire122 & ~state.wire37;
        state.wire180 ^= state.wire122;
        state.wire180 = state.wire29 & ~state.wire180;
        // wire122 is reassigned to wire154 & ~wire5 once every use of the previous term is done.
        // (wire33 & ~wire122) ^ wire122, used for wire44, equals wire33 | wire122 because the two
        // terms never share a set bit.
        state.wire122 = state.wire154 & ~state.wire5;
        state.wire49 ^= state.wire122;
        state.wire49 = state.wire43 | state.wire49;
        state.wire44 = state.wire33 & ~state.wire122;
        state.wire44 ^= state.wire122;
        state.wire44 = state.wire44 & ~state.wire43;
        // wire100 first takes (wire33 & ~wire122) ^ wire5 and is folded into wire49. It is then
        // recomputed as plain wire33 & ~wire122, and that second value is the one read when wire91
        // is XORed into it later.
        state.wire100 = state.wire33 & ~state.wire122;
        state.wire100 ^= state.wire5;
        state.wire49 ^= state.wire100;
        state.wire100 = state.wire33 & ~state.wire122;
        // wire138 starts as wire5 | wire122 and is read for wire66, wire28 and wire181. It is then
        // narrowed to (wire33 & wire138) ^ wire122, and the AND-NOT of that narrowed value with
        // wire43 gives wire184.
        state.wire138 = state.wire5 | state.wire122;
        state.wire66 = state.wire138 & ~state.wire43;
        state.wire28 ^= state.wire138;
        state.wire181 = state.wire138 ^ state.wire33;
        state.wire138 = state.wire33 & state.wire138;
        state.wire138 ^= state.wire122;
        state.wire184 = state.wire138 & ~state.wire43;
        // wire177 reads wire181 (still wire138 ^ wire33) and is widened by two ORs. It must be
        // built before wire181 is reassigned to wire5 ^ wire21 on the next statements.
        state.wire144 = state.wire33 & ~state.wire5;
        state.wire177 = state.wire43 | state.wire144;
        state.wire177 = state.wire181 ^ state.wire177;
        state.wire177 = state.wire51 | state.wire177;
        // wire181 = wire5 ^ wire21 is the base for the terms that follow, each masked with wire29
        // or wire84. wire52 and wire82 are recomputed more than once, and each new value
        // overwrites one that has already been consumed.
        state.wire181 = state.wire5 ^ state.wire21;
        state.wire52 = state.wire181 & ~state.wire37;
        state.wire52 = state.wire5 ^ state.wire52;
        state.wire166 = state.wire29 & ~state.wire181;
        state.wire166 = state.wire82 ^ state.wire166;
        // wire166 becomes wire84 & ~((wire29 & ~wire181) ^ wire82), where wire82 still holds
        // ((wire21 | wire5) & ~wire37) ^ wire5 from above.
        state.wire166 = state.wire84 & ~state.wire166;
        state.wire101 = state.wire181 ^ state.wire101;
        state.wire101 = state.wire29 & ~state.wire101;
        state.wire101 = state.wire52 ^ state.wire101;
        state.wire52 = state.wire181 & ~state.wire37;
        state.wire52 = state.wire21 ^ state.wire52;
        state.wire82 = state.wire29 & ~state.wire52;
        state.wire82 = state.wire5 ^ state.wire82;
        // wire82 is masked by wire84 and then XORed with wire165, so lanes where wire84 is 0 take
        // wire165 unchanged.
        state.wire82 &= state.wire84;
        state.wire82 = state.wire165 ^ state.wire82;
        state.wire52 = state.wire29 & ~state.wire52;
        state.wire52 = state.wire128 ^ state.wire52;
        state.wire52 = state.wire84 & ~state.wire52;
        state.wire128 = state.wire29 & ~state.wire181;
        state.wire128 = state.wire168 ^ state.wire128;
        state.wire128 &= state.wire84;
        state.wire128 = state.wire101 ^ state.wire128;
        // wire101 and wire128 start from the same wire128 value. wire101 has to take the OR with
        // wire43 first, because the next statement narrows wire128 itself with an AND on wire43.
        state.wire101 = state.wire43 | state.wire128;
        state.wire128 &= state.wire43;
        state.wire127 = state.wire181 ^ state.wire127;
        state.wire180 = state.wire127 ^ state.wire180;
        state.wire166 = state.wire180 ^ state.wire166;
        state.wire180 = state.wire43 | state.wire166;
        state.wire180 = state.wire82 ^ state.wire180;
        // wire108 is XOR-updated with the combined term. wire180 is then reused to hold wire93 ^
        // wire108, a value that is read only much later, when wire162 is built.
        state.wire108 = state.wire180 ^ state.wire108;
        state.wire180 = state.wire93 ^ state.wire108;
        state.wire166 &= state.wire43;
        state.wire166 = state.wire82 ^ state.wire166;
        // wire164 absorbs ((wire43 & wire166) ^ wire82) by XOR and then selects in the following
        // group. wire119, wire6, wire58 and wire83 are each combined with wire164 or its
        // complement and then XORed with another wire.
        state.wire164 = state.wire166 ^ state.wire164;
        state.wire119 = state.wire164 & state.wire119;
        state.wire119 = state.wire131 ^ state.wire119;
        state.wire41 = state.wire119 ^ state.wire41;
        // Order matters here: wire131, wire6, wire173 and wire58 are each read as operands before
        // being reassigned from wire38 and wire164. For example, wire131 is consumed into wire119
        // and only then set to wire38 & wire164.
        state.wire119 = state.wire164 ^ state.wire38;
        state.wire131 = state.wire38 & state.wire164;
        state.wire6 = state.wire164 & ~state.wire6;
        state.wire6 = state.wire173 ^ state.wire6;
        state.wire84 = state.wire6 ^ state.wire84;
        // wire6 and wire173 both receive wire38 & ~wire164, while wire131 and wire58 both hold
        // wire38 & wire164. Each copy is later changed independently.
        state.wire6 = state.wire38 & ~state.wire164;
        state.wire173 = state.wire38 & ~state.wire164;
        state.wire58 = state.wire164 & ~state.wire58;
        state.wire58 = state.wire172 ^ state.wire58;
        state.wire31 = state.wire58 ^ state.wire31;
        state.wire58 = state.wire38 & state.wire164;
        state.wire83 &= ~state.wire164;
        state.wire83 = state.wire172 ^ state.wire83;
        state.wire83 = state.wire83 ^ state.wire154;
        // wire71, wire52 and wire101 chain by successive XORs into wire34. The update to wire34
        // therefore includes wire127 ^ wire71 together with the wire52 and wire101 terms built
        // above.
        state.wire71 = state.wire127 ^ state.wire71;
        state.wire52 = state.wire71 ^ state.wire52;
        state.wire101 = state.wire52 ^ state.wire101;
        state.wire34 = state.wire101 ^ state.wire34;
        // The new wire34 gates three earlier accumulators: wire148, wire174 and wire64 are each
        // combined with it and then XORed into wire161, wire7 and wire47 respectively. These
        // statements must follow the wire34 update, since all three read its new value.
        state.wire148 &= state.wire34;
        state.wire148 = state.wire68 ^ state.wire148;
        state.wire161 = state.wire148 ^ state.wire161;
        state.wire174 &= state.wire34;
        state.wire174 = state.wire186 ^ state.wire174;
        state.wire7 = state.wire174 ^ state.wire7;
        state.wire64 = state.wire34 & ~state.wire64;
        state.wire64 ^= state.wire74;
        state.wire47 = state.wire64 ^ state.wire47;
        // wire64, wire74, wire174 and wire186 all start as wire47 & wire31. Each is later XORed
        // with a different term (wire155, wire167, wire100 and wire39), so separate copies are
        // needed.
        state.wire64 = state.wire47 & state.wire31;
        state.wire74 = state.wire47 & state.wire31;
        state.wire174 = state.wire47 & state.wire31;
        state.wire186 = state.wire47 & state.wire31;
        // wire139 is taken again as wire34 & ~wire139 and folded with wire1 into wire21. It is
        // then reset to wire84 | wire21, which uses the updated wire21.
        state.wire139 = state.wire34 & ~state.wire139;
        state.wire139 ^= state.wire1;
        state.wire21 = state.wire139 ^ state.wire21;
        state.wire139 = state.wire84 | state.wire21;
        state.wire128 = state.wire52 ^ state.wire128;
        // wire149 is XOR-updated and then drives a long run of statements of the form (x &
        // wire149) ^ y or (wire149 & ~x) ^ y. In the first form a lane where wire149 is 0 yields
        // y, and one where it is 1 yields x ^ y. The results are then ORed or ANDed with wire2
        // before being combined.
        state.wire149 = state.wire128 ^ state.wire149;
        state.wire114 &= state.wire149;
        state.wire114 ^= state.wire171;
        state.wire60 &= state.wire149;
        state.wire60 ^= state.wire97;
        // wire60 is masked with ~wire2 before being XORed with wire114, so lanes where wire2 is 1
        // carry wire114 alone.
        state.wire60 = state.wire60 & ~state.wire2;
        state.wire60 = state.wire114 ^ state.wire60;
        // wire114 is reassigned after wire60 has consumed it. The OR with wire2 makes lanes where
        // wire2 is 1 equal to 1, so the later XOR with wire171 flips wire171 in those lanes.
        // wire81 and wire175 are read here before they are reassigned.
        state.wire114 = state.wire149 & ~state.wire81;
        state.wire114 ^= state.wire175;
        state.wire114 |= state.wire2;
        state.wire175 = state.wire149 & ~state.wire142;
        state.wire175 ^= state.wire19;
        state.wire175 = state.wire175 | state.wire2;
        state.wire94 = state.wire149 & ~state.wire94;
        state.wire94 ^= state.wire142;
        state.wire94 = state.wire2 & state.wire94;
        // wire56 is built in two phases. (wire56 & wire149) ^ wire40 is used once, to build
        // wire167, after which wire56 is rebuilt from wire19 and wire97.
        state.wire56 &= state.wire149;
        state.wire56 ^= state.wire40;
        state.wire171 |= state.wire149;
        state.wire171 ^= state.wire81;
        state.wire114 = state.wire171 ^ state.wire114;
        state.wire94 = state.wire171 ^ state.wire94;
        // wire102 is XOR-updated with wire149 and folded straight into wire175, which frees
        // wire102 for reassignment further down.
        state.wire102 ^= state.wire149;
        state.wire175 = state.wire102 ^ state.wire175;
        state.wire167 &= state.wire149;
        state.wire167 ^= state.wire97;
        state.wire167 = state.wire167 | state.wire2;
        state.wire167 = state.wire56 ^ state.wire167;
        state.wire56 = state.wire19 & ~state.wire149;
        state.wire56 = state.wire2 | state.wire56;
        state.wire97 = state.wire149 & ~state.wire97;
        state.wire97 ^= state.wire95;
        state.wire56 = state.wire97 ^ state.wire56;
        // wire19 is read by the wire56 term before it is XOR-updated with wire149, and only that
        // updated value enters wire97.
        state.wire97 = state.wire149 & ~state.wire24;
        state.wire97 ^= state.wire72;
        state.wire97 = state.wire97 & ~state.wire2;
        state.wire19 ^= state.wire149;
        state.wire97 = state.wire19 ^ state.wire97;
        // wire136 and wire183 close the wire149 group. After it, wire183, wire185, wire158,
        // wire19, wire72 and wire122 are reused as scratch for terms over wire33, wire5 and
        // wire154.
        state.wire136 = state.wire149 & ~state.wire136;
        state.wire136 ^= state.wire158;
        state.wire136 = state.wire2 | state.wire136;
        state.wire183 &= state.wire149;
        state.wire183 ^= state.wire185;
        state.wire136 = state.wire183 ^ state.wire136;
        // wire183 and wire185 both start as wire33 & ~wire5. wire185 is XORed with wire122 and
        // masked with ~wire43 at once, while wire183 waits until it is XORed with wire91.
        state.wire183 = state.wire33 & ~state.wire5;
        state.wire185 = state.wire33 & ~state.wire5;
        state.wire185 ^= state.wire122;
        state.wire185 = state.wire185 & ~state.wire43;
        // wire158 holds wire154 | wire5 for the next statements and is then overwritten with
        // wire154 & wire5. wire122 ends as (wire33 & ~wire158) ^ wire158, which equals wire33 |
        // wire154 | wire5 because the two terms never overlap.
        state.wire158 = state.wire154 | state.wire5;
        state.wire19 = state.wire33 & ~state.wire158;
        state.wire72 = state.wire33 & ~state.wire158;
        state.wire72 ^= state.wire122;
        state.wire122 = state.wire33 & ~state.wire158;
        state.wire122 ^= state.wire158;
        state.wire158 = state.wire154 & state.wire5;
        // wire95 = wire5 & ~wire154 finishes wire185, which is ORed with wire51 and XORed with the
        // old wire49. Only after that is wire49 rebuilt from wire95.
        state.wire95 = state.wire5 & ~state.wire154;
        state.wire185 = state.wire95 ^ state.wire185;
        state.wire185 = state.wire51 | state.wire185;
        state.wire185 = state.wire49 ^ state.wire185;
        state.wire49 = state.wire33 & ~state.wire95;
        state.wire49 ^= state.wire95;
        state.wire49 = state.wire43 & ~state.wire49;
        state.wire49 ^= state.wire144;
        state.wire49 = state.wire51 | state.wire49;
        // wire5 & ~wire95 equals wire5 & wire154. For 5=1 and 154=1, wire95=0 and the result is 1;
        // for 5=1 and 154=0, wire95=1 and the result is 0.
        state.wire144 = state.wire5 & ~state.wire95;
        state.wire102 = state.wire43 | state.wire144;
        state.wire91 ^= state.wire144;
        state.wire177 = state.wire91 ^ state.wire177;
        // (wire33 & wire95) ^ wire95 equals wire95 & ~wire33. wire171, wire66, wire144 and wire102
        // all read it before wire91 is reassigned to wire154 ^ wire5.
        state.wire91 = state.wire33 & state.wire95;
        state.wire91 ^= state.wire95;
        state.wire171 = state.wire91 & state.wire43;
        state.wire171 = state.wire144 ^ state.wire171;
        state.wire171 = state.wire51 | state.wire171;
        state.wire66 = state.wire91 ^ state.wire66;
        state.wire66 = state.wire51 | state.wire66;
        state.wire144 = state.wire43 | state.wire91;
        state.wire144 ^= state.wire138;
        state.wire171 = state.wire144 ^ state.wire171;
        state.wire102 ^= state.wire91;
        state.wire102 = state.wire102 & ~state.wire51;
        // wire91 = wire154 ^ wire5 then stays unchanged until the final statement. The later
        // wire19, wire183, wire44 and wire166 terms read this snapshot, even after wire5 and
        // wire154 themselves change.
        state.wire91 = state.wire154 ^ state.wire5;
        state.wire100 = state.wire91 ^ state.wire100;
        state.wire100 = state.wire100 & ~state.wire43;
        state.wire100 ^= state.wire122;
        state.wire102 = state.wire100 ^ state.wire102;
        // wire102 is reduced through a mask with wire123 and an XOR with wire171 into the update
        // of wire135. wire135 then selects terms together with wire10, wire26, wire34 and wire105.
        state.wire102 = state.wire123 & ~state.wire102;
        state.wire102 = state.wire171 ^ state.wire102;
        state.wire135 ^= state.wire102;
        // wire102 is reassigned from the new wire135 and ORed with wire105. It is then held
        // unchanged until wire97 is XORed into it before the update of wire45.
        state.wire102 = state.wire26 & state.wire135;
        state.wire102 = state.wire102 & ~state.wire34;
        state.wire102 = state.wire105 | state.wire102;
        // wire171 = wire10 ^ wire135 and wire144 = wire10 & ~wire135 are the two base terms reused
        // by wire100, wire122, wire138, wire142, wire52 and wire167. wire144 keeps this value
        // until it is reassigned to wire114 ^ wire26.
        state.wire171 = state.wire10 ^ state.wire135;
        state.wire100 = state.wire26 & state.wire171;
        state.wire122 = state.wire171 ^ state.wire26;
        state.wire144 = state.wire10 & ~state.wire135;
        state.wire138 = state.wire26 & state.wire144;
        state.wire138 = state.wire10 ^ state.wire138;
        // wire81 = ((wire138 | wire34) ^ wire10) | wire105, so lanes where wire105 is 1 are forced
        // to 1 whatever the other terms are.
        state.wire81 = state.wire138 | state.wire34;
        state.wire81 = state.wire10 ^ state.wire81;
        state.wire81 = state.wire105 | state.wire81;
        state.wire142 = state.wire26 & state.wire144;
        state.wire128 = state.wire34 & ~state.wire142;
        state.wire128 = state.wire10 ^ state.wire128;
        state.wire52 = state.wire34 & ~state.wire142;
        state.wire52 = state.wire171 ^ state.wire52;
        // wire142 is narrowed with wire34 and masked with ~wire105 before the XOR with wire52, so
        // lanes where wire105 is 1 get just wire52.
        state.wire142 &= state.wire34;
        state.wire142 = state.wire26 ^ state.wire142;
        state.wire142 = state.wire142 & ~state.wire105;
        state.wire142 = state.wire52 ^ state.wire142;
        state.wire52 = state.wire26 & ~state.wire144;
        state.wire52 = state.wire135 ^ state.wire52;
        // (wire26 & ~wire135) ^ wire135 equals wire26 | wire135. After the AND-NOT with wire34 it
        // is kept for wire148 and then for the wire97 combination that leads to wire39.
        state.wire1 = state.wire26 & ~state.wire135;
        state.wire1 = state.wire135 ^ state.wire1;
        state.wire148 = state.wire1 & ~state.wire34;
        state.wire148 = state.wire26 ^ state.wire148;
        state.wire148 = state.wire105 | state.wire148;
        state.wire1 &= ~state.wire34;
        state.wire175 = state.wire135 & ~state.wire175;
        state.wire175 = state.wire94 ^ state.wire175;
        // wire37 is XOR-updated, and with wire7 gives six two-input terms. Two pairs are equal at
        // this point: wire68 = wire37 & ~(wire7 & wire37) matches wire101 = wire37 & ~wire7, and
        // wire127 = (wire7 | wire37) & ~wire37 matches wire172 = wire7 & ~wire37. They diverge
        // once wire68 and wire127 are updated.
        state.wire37 = state.wire175 ^ state.wire37;
        state.wire175 = state.wire7 ^ state.wire37;
        state.wire94 = state.wire7 & state.wire37;
        state.wire68 = state.wire37 & ~state.wire94;
        state.wire101 = state.wire37 & ~state.wire7;
        state.wire71 = state.wire7 | state.wire37;
        state.wire127 = state.wire71 & ~state.wire37;
        state.wire172 = state.wire7 & ~state.wire37;
        // wire167 and wire114 are combined under wire135 and folded into wire89. Both are then
        // reused: wire167 becomes ((wire135 & wire10 & wire26) ^ wire144) & wire34, and wire114
        // becomes wire10 | wire135.
        state.wire167 = state.wire135 & ~state.wire167;
        state.wire167 = state.wire114 ^ state.wire167;
        state.wire89 = state.wire167 ^ state.wire89;
        state.wire167 = state.wire135 & state.wire10;
        state.wire167 = state.wire26 & state.wire167;
        state.wire167 = state.wire144 ^ state.wire167;
        state.wire167 &= state.wire34;
        state.wire114 = state.wire10 | state.wire135;
        state.wire166 = state.wire26 & ~state.wire114;
        state.wire166 = state.wire144 ^ state.wire166;
        state.wire166 = state.wire166 & ~state.wire34;
        state.wire144 = state.wire114 ^ state.wire26;
        state.wire167 = state.wire144 ^ state.wire167;
        state.wire81 = state.wire167 ^ state.wire81;
        state.wire100 = state.wire114 ^ state.wire100;
        state.wire100 |= state.wire34;
        state.wire100 = state.wire138 ^ state.wire100;
        // wire60 is folded into wire67 and then reused as wire34 & ~(wire26 & ~wire135). That
        // value waits until the wire167 term built from wire97 is XORed into it.
        state.wire60 = state.wire135 & ~state.wire60;
        state.wire60 = state.wire136 ^ state.wire60;
        state.wire67 = state.wire60 ^ state.wire67;
        state.wire60 = state.wire26 & ~state.wire135;
        state.wire60 = state.wire34 & ~state.wire60;
        // wire136 passes through an OR with wire34, an AND-NOT with wire105 and finally wire2 &
        // ~wire136. Where wire2 is 0 the last step gives 0, so in those lanes wire134 receives
        // only wire81.
        state.wire136 = state.wire26 & state.wire135;
        state.wire136 = state.wire171 ^ state.wire136;
        state.wire136 |= state.wire34;
        state.wire136 = state.wire10 ^ state.wire136;
        state.wire136 = state.wire136 & ~state.wire105;
        state.wire136 = state.wire100 ^ state.wire136;
        state.wire136 = state.wire2 & ~state.wire136;
        state.wire136 = state.wire81 ^ state.wire136;
        state.wire134 = state.wire136 ^ state.wire134;
        // wire97 is folded into wire15 and then reassigned to wire135 & ~wire10. wire56, wire1 and
        // wire167 read that value before it is masked with wire26.
        state.wire97 = state.wire135 & ~state.wire97;
        state.wire97 = state.wire56 ^ state.wire97;
        state.wire15 = state.wire97 ^ state.wire15;
        state.wire97 = state.wire135 & ~state.wire10;
        // wire135 & ~wire97 reduces to wire135 & wire10, since wire97 = wire135 & ~wire10. The
        // result is then masked by wire34, forced by wire105, XORed with wire128 and finally ANDed
        // with wire2 after a complement.
        state.wire56 = state.wire135 & ~state.wire97;
        state.wire56 = state.wire34 & ~state.wire56;
        state.wire56 = state.wire105 | state.wire56;
        state.wire56 = state.wire128 ^ state.wire56;
        state.wire56 = state.wire2 & ~state.wire56;
        state.wire1 = state.wire97 ^ state.wire1;
        state.wire1 = state.wire105 | state.wire1;
        state.wire1 = state.wire166 ^ state.wire1;
        // wire1 is ANDed with wire2 and XORed with wire142 to update wire39. wire39 then drives
        // the next block together with wire31, wire47, wire89 and wire7.
        state.wire1 = state.wire2 & state.wire1;
        state.wire1 = state.wire142 ^ state.wire1;
        state.wire39 ^= state.wire1;
        // wire1 is reused as wire39 & wire31. wire142 and wire166 both start as wire47 & wire1:
        // wire142 is finished at once with wire39 and ~wire89, while wire166 waits for wire155.
        state.wire1 = state.wire39 & state.wire31;
        state.wire142 = state.wire47 & state.wire1;
        state.wire142 = state.wire39 ^ state.wire142;
        state.wire142 = state.wire89 & ~state.wire142;
        state.wire166 = state.wire47 & state.wire1;
        state.wire128 = state.wire47 & ~state.wire39;
        state.wire128 = state.wire31 ^ state.wire128;
        state.wire128 = state.wire128 | state.wire89;
        state.wire136 = state.wire39 & state.wire7;
        state.wire81 = state.wire7 & ~state.wire136;
        state.wire186 = state.wire39 ^ state.wire186;
        state.wire100 = state.wire47 & ~state.wire39;
        state.wire171 = state.wire39 & ~state.wire7;
        // wire167 = wire31 ^ wire39 is the base for wire144, wire82, wire181, wire168, wire74 and
        // wire165. wire181 and wire168 both take wire47 & wire167 and diverge later.
        state.wire167 = state.wire31 ^ state.wire39;
        state.wire144 = state.wire47 & ~state.wire167;
        state.wire144 = state.wire31 ^ state.wire144;
        state.wire144 = state.wire89 & state.wire144;
        state.wire144 = state.wire39 ^ state.wire144;
        state.wire82 = state.wire47 & ~state.wire167;
        state.wire82 = state.wire1 ^ state.wire82;
        state.wire82 = state.wire82 & ~state.wire89;
        state.wire181 = state.wire47 & state.wire167;
        state.wire168 = state.wire47 & state.wire167;
        // wire74, which held wire47 & wire31, is XORed with wire167 and masked with ~wire89 here.
        // It is completed with wire182 a few statements below.
        state.wire74 ^= state.wire167;
        state.wire74 = state.wire74 & ~state.wire89;
        state.wire165 = state.wire47 & ~state.wire167;
        state.wire176 = state.wire39 & state.wire15;
        // wire182 = wire31 | wire39 first updates wire100 (then wire47 & ~wire39). It is then
        // narrowed to wire47 & ~wire182 and XORed with wire1, which still holds wire39 & wire31,
        // and that is the value wire74 absorbs.
        state.wire182 = state.wire31 | state.wire39;
        state.wire100 = state.wire182 ^ state.wire100;
        state.wire111 = state.wire100 | state.wire89;
        state.wire111 = state.wire168 ^ state.wire111;
        state.wire142 = state.wire100 ^ state.wire142;
        state.wire182 = state.wire47 & ~state.wire182;
        state.wire182 = state.wire1 ^ state.wire182;
        state.wire74 = state.wire182 ^ state.wire74;
        state.wire182 &= state.wire89;
        // wire1 and wire100 are reassigned once their earlier values are consumed. wire100 =
        // wire31 & ~wire39 feeds wire181, wire178 and wire174; after the OR with wire39 it feeds
        // wire163, wire165 and wire168.
        state.wire1 = state.wire7 & ~state.wire39;
        state.wire100 = state.wire31 & ~state.wire39;
        state.wire181 = state.wire100 ^ state.wire181;
        state.wire128 = state.wire181 ^ state.wire128;
        state.wire181 = state.wire100 | state.wire89;
        state.wire178 = state.wire47 & ~state.wire100;
        state.wire174 = state.wire100 ^ state.wire174;
        // wire99 and wire174 share the step wire174 & ~wire89 but take different XOR partners
        // (wire186 and wire31). wire99 must read wire174 before wire174 is rewritten.
        state.wire99 = state.wire174 & ~state.wire89;
        state.wire99 = state.wire186 ^ state.wire99;
        state.wire174 = state.wire174 & ~state.wire89;
        state.wire174 = state.wire31 ^ state.wire174;
        state.wire100 |= state.wire39;
        state.wire163 = state.wire47 & state.wire100;
        state.wire163 = state.wire163 & ~state.wire89;
        state.wire165 = state.wire100 ^ state.wire165;
        state.wire165 &= state.wire89;
        state.wire165 = state.wire168 ^ state.wire165;
        state.wire168 = state.wire47 & state.wire100;
        state.wire168 = state.wire100 ^ state.wire168;
        state.wire168 = state.wire168 & ~state.wire89;
        state.wire168 = state.wire186 ^ state.wire168;
        // wire186 is reused as wire39 | wire7. wire186 & ~wire7 then equals wire39 & ~wire7, which
        // is ORed with wire15 into wire113.
        state.wire186 = state.wire39 | state.wire7;
        state.wire100 = state.wire186 & ~state.wire7;
        state.wire113 = state.wire15 | state.wire100;
        // wire155 = wire39 & ~wire31 updates wire166, wire178 and wire64 before being reassigned
        // to wire39 ^ wire7. wire178 is rebuilt more than once, and its first value goes into
        // wire181.
        state.wire155 = state.wire39 & ~state.wire31;
        state.wire166 = state.wire155 ^ state.wire166;
        state.wire182 = state.wire166 ^ state.wire182;
        state.wire166 = state.wire166 & ~state.wire89;
        state.wire166 = state.wire39 ^ state.wire166;
        state.wire178 = state.wire155 ^ state.wire178;
        state.wire181 = state.wire178 ^ state.wire181;
        state.wire178 = state.wire47 & state.wire155;
        state.wire178 = state.wire167 ^ state.wire178;
        state.wire163 = state.wire178 ^ state.wire163;
        state.wire64 = state.wire155 ^ state.wire64;
        // wire178 and wire64 both take the updated wire64 masked with ~wire89; wire178 XORs in
        // wire155 and wire64 XORs in wire47. wire178 must come first because the next statement
        // overwrites wire64.
        state.wire178 = state.wire64 & ~state.wire89;
        state.wire178 = state.wire155 ^ state.wire178;
        state.wire64 = state.wire64 & ~state.wire89;
        state.wire64 = state.wire47 ^ state.wire64;
        state.wire155 = state.wire39 ^ state.wire7;
        // wire167 is rebuilt from wire26 & wire97 and completes wire60, which enters wire56.
        // wire56 then has wire33 XORed in, giving the value that later gates wire51 and wire5.
        state.wire167 = state.wire26 & state.wire97;
        state.wire60 = state.wire167 ^ state.wire60;
        state.wire60 = state.wire60 & ~state.wire105;
        state.wire167 = state.wire34 & ~state.wire97;
        state.wire167 = state.wire122 ^ state.wire167;
        state.wire60 = state.wire167 ^ state.wire60;
        state.wire56 = state.wire60 ^ state.wire56;
        state.wire56 = state.wire56 ^ state.wire33;
        // wire97 becomes (wire26 & ~wire97) ^ wire114, where wire114 is still wire10 | wire135. It
        // is then masked with wire34 in two opposite ways: the AND-NOT gives the new wire114, and
        // the AND gives the term for wire102.
        state.wire97 = state.wire26 & ~state.wire97;
        state.wire97 = state.wire114 ^ state.wire97;
        state.wire114 = state.wire34 & ~state.wire97;
        state.wire114 = state.wire52 ^ state.wire114;
        state.wire148 = state.wire114 ^ state.wire148;
        // wire2 & ~wire148 clears lanes where wire2 is 0 and complements the rest, before the XOR
        // with wire102 updates wire45.
        state.wire148 = state.wire2 & ~state.wire148;
        state.wire97 = state.wire34 & state.wire97;
        state.wire97 = state.wire138 ^ state.wire97;
        state.wire102 = state.wire97 ^ state.wire102;
        state.wire148 = state.wire102 ^ state.wire148;
        state.wire45 = state.wire148 ^ state.wire45;
        // wire148 and wire102 both hold wire7 & wire45 after the update of wire45. wire127 is
        // narrowed by the new wire45 here, while wire68 still waits for wire29.
        state.wire148 = state.wire7 & state.wire45;
        state.wire102 = state.wire7 & state.wire45;
        state.wire127 = state.wire45 & ~state.wire127;
        // wire19 and wire183 are each XORed with wire91 (wire154 ^ wire5) and passed into wire184
        // and wire44. This completes wire49 ahead of the update of wire20.
        state.wire19 = state.wire91 ^ state.wire19;
        state.wire184 = state.wire19 ^ state.wire184;
        state.wire183 = state.wire91 ^ state.wire183;
        state.wire44 = state.wire183 ^ state.wire44;
        state.wire49 = state.wire44 ^ state.wire49;
        state.wire44 = state.wire33 & ~state.wire91;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire44 = state.wire44 & ~state.wire51;
        state.wire44 = state.wire72 ^ state.wire44;
        state.wire44 = state.wire123 & ~state.wire44;
        state.wire44 = state.wire49 ^ state.wire44;
        state.wire20 = state.wire44 ^ state.wire20;
        // (wire4 | wire20) & ~wire4 equals wire20 & ~wire4: 4=0 and 20=1 give 1, and 4=1 gives 0
        // whatever wire20 is. wire49, wire72, wire154 and wire183 then all start from wire36 |
        // wire44 and are changed separately.
        state.wire44 = state.wire4 | state.wire20;
        state.wire44 &= ~state.wire4;
        state.wire49 = state.wire36 | state.wire44;
        state.wire49 = state.wire4 ^ state.wire49;
        state.wire72 = state.wire36 | state.wire44;
        state.wire154 = state.wire36 | state.wire44;
        state.wire183 = state.wire36 | state.wire44;
        // wire19 ends as wire140 & ~((wire4 & ~wire20 & ~wire36) ^ wire44), so lanes where wire140
        // is 0 give 0 whatever the inner term is.
        state.wire19 = state.wire4 & ~state.wire20;
        state.wire19 = state.wire19 & ~state.wire36;
        state.wire19 = state.wire44 ^ state.wire19;
        state.wire19 = state.wire140 & ~state.wire19;
        // wire44 is reassigned in turn to wire20 & wire4, wire20 & ~wire4 and wire140 & wire20,
        // each time after the previous value has been consumed. wire4 & ~(wire20 & wire4) equals
        // wire4 & ~wire20.
        state.wire44 = state.wire20 & state.wire4;
        state.wire97 = state.wire4 & ~state.wire44;
        state.wire138 = state.wire36 | state.wire97;
        state.wire138 = state.wire44 ^ state.wire138;
        state.wire44 = state.wire20 & ~state.wire4;
        state.wire72 = state.wire44 ^ state.wire72;
        state.wire72 = state.wire140 & ~state.wire72;
        state.wire114 = state.wire44 & ~state.wire36;
        state.wire114 = state.wire140 & ~state.wire114;
        state.wire44 = state.wire44 & ~state.wire36;
        state.wire44 = state.wire97 ^ state.wire44;
        state.wire72 = state.wire44 ^ state.wire72;
        state.wire114 = state.wire44 ^ state.wire114;
        state.wire44 = state.wire140 & state.wire20;
        // wire97 is reused for wire20 ^ wire4, and wire154 and wire49 are rebuilt from it. wire154
        // is gated by wire12 and then split by wire124: wire19 gets wire124 & ~wire154, and
        // wire154 keeps wire154 & ~wire124.
        state.wire97 = state.wire20 ^ state.wire4;
        state.wire154 = state.wire97 ^ state.wire154;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire154 = state.wire140 & state.wire97;
        state.wire154 = state.wire49 ^ state.wire154;
        state.wire154 = state.wire154 & state.wire12;
        state.wire49 = state.wire36 | state.wire97;
        state.wire49 = state.wire20 ^ state.wire49;
        state.wire19 = state.wire49 ^ state.wire19;
        state.wire154 = state.wire19 ^ state.wire154;
        state.wire19 = state.wire124 & ~state.wire154;
        state.wire154 = state.wire154 & ~state.wire124;
        state.wire49 = state.wire36 | state.wire97;
        state.wire49 = state.wire4 ^ state.wire49;
        state.wire52 = state.wire140 & ~state.wire49;
        state.wire52 = state.wire183 ^ state.wire52;
        state.wire52 = state.wire12 & state.wire52;
        state.wire52 = state.wire72 ^ state.wire52;
        state.wire19 = state.wire52 ^ state.wire19;
        // wire63 is XOR-updated and then selects in eight statement pairs of the form x = (wire63
        // & x or wire63 & ~x) ^ y. These pairs combine terms prepared above from wire39, wire31
        // and wire47.
        state.wire63 = state.wire19 ^ state.wire63;
        state.wire178 = state.wire63 & state.wire178;
        state.wire178 = state.wire166 ^ state.wire178;
        state.wire142 = state.wire63 & state.wire142;
        state.wire142 = state.wire181 ^ state.wire142;
        state.wire99 = state.wire63 & ~state.wire99;
        state.wire99 = state.wire168 ^ state.wire99;
        state.wire174 = state.wire63 & ~state.wire174;
        state.wire174 = state.wire163 ^ state.wire174;
        state.wire82 = state.wire63 & ~state.wire82;
        state.wire82 = state.wire74 ^ state.wire82;
        state.wire111 = state.wire63 & state.wire111;
        state.wire111 = state.wire165 ^ state.wire111;
        state.wire182 = state.wire63 & ~state.wire182;
        state.wire182 = state.wire128 ^ state.wire182;
        state.wire64 = state.wire63 & state.wire64;
        state.wire64 = state.wire144 ^ state.wire64;
        // wire154 takes wire52 back in by XOR and updates wire53. wire52 is reused later for a
        // term over wire117.
        state.wire154 = state.wire52 ^ state.wire154;
        state.wire53 = state.wire154 ^ state.wire53;
        // wire49 and wire97 each pass through a wire140 mask, an XOR and a wire12 mask. wire124
        // then splits wire97 between wire114 (wire124 & ~wire97) and wire97 itself (wire97 &
        // ~wire124), and both are XORed with wire49.
        state.wire49 = state.wire140 & ~state.wire49;
        state.wire49 = state.wire4 ^ state.wire49;
        state.wire49 = state.wire12 & ~state.wire49;
        state.wire49 = state.wire44 ^ state.wire49;
        state.wire97 = state.wire140 & state.wire97;
        state.wire97 = state.wire138 ^ state.wire97;
        state.wire97 &= state.wire12;
        state.wire97 = state.wire114 ^ state.wire97;
        state.wire114 = state.wire124 & ~state.wire97;
        state.wire114 = state.wire49 ^ state.wire114;
        // wire11 absorbs wire114 and is paired with wire41. (wire11 & ~wire41) ^ wire41 equals
        // wire11 | wire41, and (wire11 & wire41) ^ wire41 equals wire41 & ~wire11.
        state.wire11 ^= state.wire114;
        state.wire114 = state.wire11 & ~state.wire41;
        state.wire114 = state.wire41 ^ state.wire114;
        state.wire138 = state.wire11 & state.wire41;
        state.wire44 = state.wire11 & state.wire41;
        state.wire44 = state.wire41 ^ state.wire44;
        state.wire154 = state.wire44 & ~state.wire134;
        state.wire154 = state.wire138 ^ state.wire154;
        state.wire44 &= ~state.wire134;
        state.wire138 = state.wire11 & ~state.wire41;
        state.wire97 = state.wire97 & ~state.wire124;
        state.wire97 = state.wire49 ^ state.wire97;
        // After the XOR with wire123, wire97 is paired with wire83. wire128 and wire165 both start
        // as wire67 | wire97 | wire83, and wire83 & ~(wire83 & ~wire97) equals wire83 & wire97.
        state.wire97 = state.wire97 ^ state.wire123;
        state.wire49 = state.wire97 & ~state.wire83;
        state.wire52 = state.wire49 | state.wire83;
        state.wire144 = state.wire97 | state.wire83;
        state.wire128 = state.wire67 | state.wire144;
        state.wire165 = state.wire67 | state.wire144;
        state.wire74 = state.wire97 ^ state.wire83;
        state.wire163 = state.wire83 & state.wire97;
        state.wire168 = state.wire83 & ~state.wire97;
        state.wire165 = state.wire168 ^ state.wire165;
        state.wire181 = state.wire83 & ~state.wire168;
        // wire166 = (wire33 & wire91) ^ wire158, where wire158 still holds wire154 & wire5. It
        // updates wire125, which after masks with wire51 and wire123 updates wire132.
        state.wire166 = state.wire33 & state.wire91;
        state.wire166 = state.wire158 ^ state.wire166;
        state.wire125 = state.wire166 ^ state.wire125;
        state.wire125 = state.wire125 & ~state.wire51;
        state.wire125 = state.wire184 ^ state.wire125;
        state.wire125 = state.wire123 & state.wire125;
        state.wire125 = state.wire185 ^ state.wire125;
        state.wire132 = state.wire125 ^ state.wire132;
        // wire132 now drives many statements, each combining it with a second wire and then with
        // wire30 or wire38. wire125 is reused as wire0 ^ wire132 and lasts only until it is XORed
        // into wire156.
        state.wire125 = state.wire0 ^ state.wire132;
        state.wire185 = state.wire36 | state.wire132;
        state.wire184 = state.wire132 & ~state.wire48;
        state.wire184 = state.wire141 ^ state.wire184;
        // Terms ORed with wire30 are 1 in every lane where wire30 is 1, so in those lanes they
        // flip whatever they are later XORed with.
        state.wire184 = state.wire30 | state.wire184;
        state.wire166 = state.wire104 & ~state.wire132;
        state.wire166 = state.wire187 ^ state.wire166;
        state.wire166 = state.wire30 | state.wire166;
        state.wire156 = state.wire132 & ~state.wire156;
        state.wire156 = state.wire3 ^ state.wire156;
        state.wire184 = state.wire156 ^ state.wire184;
        state.wire156 = state.wire132 & state.wire14;
        state.wire156 = state.wire18 ^ state.wire156;
        state.wire156 = state.wire30 | state.wire156;
        state.wire156 = state.wire125 ^ state.wire156;
        state.wire141 = state.wire132 & ~state.wire141;
        state.wire141 = state.wire48 ^ state.wire141;
        state.wire141 = state.wire30 | state.wire141;
        // (wire132 & wire104) ^ wire104 equals wire104 & ~wire132. Then (wire48 & ~wire30) ^
        // wire48 equals wire48 & wire30, which is ORed with wire38.
        state.wire48 = state.wire132 & state.wire104;
        state.wire48 = state.wire104 ^ state.wire48;
        state.wire125 = state.wire48 & ~state.wire30;
        state.wire125 = state.wire48 ^ state.wire125;
        state.wire125 = state.wire125 | state.wire38;
        // wire48 is reused as wire132 & ~wire93. wire18, wire3 and wire158 read it, and it is read
        // again much later when wire153 and wire162 are built, before wire48 is reassigned.
        state.wire48 = state.wire132 & ~state.wire93;
        state.wire18 = state.wire108 & state.wire48;
        state.wire3 = state.wire48 ^ state.wire108;
        state.wire3 = state.wire3 & state.wire36;
        state.wire3 = state.wire3 & ~state.wire187;
        state.wire158 = state.wire48 & state.wire36;
        state.wire162 = state.wire132 & ~state.wire162;
        state.wire162 = state.wire137 ^ state.wire162;
        // wire17 and wire125 carry the result into wire112. wire125 is then reused as wire41 ^
        // wire112, and wire162 and wire137 both start as wire11 & ~wire125.
        state.wire17 = state.wire162 ^ state.wire17;
        state.wire125 = state.wire17 ^ state.wire125;
        state.wire112 = state.wire125 ^ state.wire112;
        state.wire125 = state.wire41 ^ state.wire112;
        state.wire17 = state.wire125 ^ state.wire11;
        state.wire17 |= state.wire134;
        state.wire162 = state.wire11 & ~state.wire125;
        state.wire137 = state.wire11 & ~state.wire125;
        state.wire137 = state.wire125 ^ state.wire137;
        state.wire137 = state.wire137 | state.wire134;
        // wire19 = wire112 & ~wire41 is read by wire138, wire72, wire183, wire60, wire167 and
        // wire114 before it is reassigned. wire72 uses it as the inner mask of wire11 & ~(wire112
        // & ~wire19).
        state.wire19 = state.wire112 & ~state.wire41;
        state.wire138 = state.wire19 ^ state.wire138;
        state.wire138 = state.wire134 & state.wire138;
        state.wire138 = state.wire114 ^ state.wire138;
        state.wire72 = state.wire112 & ~state.wire19;
        state.wire72 = state.wire11 & ~state.wire72;
        state.wire72 = state.wire19 ^ state.wire72;
        state.wire72 |= state.wire134;
        state.wire183 = state.wire11 & state.wire19;
        state.wire183 = state.wire183 & ~state.wire134;
        state.wire60 = state.wire19 & ~state.wire134;
        state.wire60 = state.wire11 ^ state.wire60;
        state.wire167 = state.wire19 ^ state.wire11;
        state.wire122 = state.wire167 | state.wire134;
        state.wire122 = state.wire114 ^ state.wire122;
        state.wire114 = state.wire11 & ~state.wire19;
        state.wire114 = state.wire125 ^ state.wire114;
        state.wire125 = state.wire114 | state.wire134;
        state.wire114 ^= state.wire134;
        // wire8 = wire41 & ~wire112 mirrors wire19. wire162 is rebuilt as wire112 | wire8, which
        // equals wire112 | wire41, and wire85, wire179, wire167 and wire160 each AND it with
        // wire11 or wire134.
        state.wire8 = state.wire41 & ~state.wire112;
        state.wire162 = state.wire8 ^ state.wire162;
        state.wire44 = state.wire162 ^ state.wire44;
        state.wire162 = state.wire112 | state.wire8;
        state.wire85 = state.wire11 & state.wire162;
        state.wire85 = state.wire8 ^ state.wire85;
        state.wire179 = state.wire134 & state.wire162;
        state.wire179 = state.wire167 ^ state.wire179;
        state.wire167 = state.wire11 & state.wire162;
        state.wire167 = state.wire19 ^ state.wire167;
        state.wire167 ^= state.wire134;
        state.wire160 = state.wire11 & state.wire162;
        state.wire160 = state.wire112 ^ state.wire160;
        state.wire160 = state.wire160 | state.wire134;
        state.wire8 = state.wire11 & state.wire8;
        state.wire8 = state.wire19 ^ state.wire8;
        state.wire160 = state.wire8 ^ state.wire160;
        // wire8 is set to wire11 & wire112 twice in a row. The first copy is consumed by wire72;
        // the second is XORed with wire41 & wire112 for wire137.
        state.wire8 = state.wire11 & state.wire112;
        state.wire72 = state.wire8 ^ state.wire72;
        state.wire8 = state.wire11 & state.wire112;
        state.wire19 = state.wire41 & state.wire112;
        state.wire8 = state.wire19 ^ state.wire8;
        state.wire137 = state.wire8 ^ state.wire137;
        // wire19 is XOR-updated with wire11 for wire125. It is then rebuilt as (wire11 & ~(wire112
        // | wire41)) ^ wire162, masked with ~wire134 and XORed with wire85.
        state.wire19 ^= state.wire11;
        state.wire125 = state.wire19 ^ state.wire125;
        state.wire19 = state.wire112 | state.wire41;
        state.wire19 = state.wire11 & ~state.wire19;
        state.wire19 = state.wire162 ^ state.wire19;
        state.wire19 = state.wire19 & ~state.wire134;
        state.wire19 = state.wire85 ^ state.wire19;
        // The next run rebuilds wire96, wire98, wire158, wire85, wire8, wire153, wire133 and
        // wire150 from wire132, wire93, wire108 and wire36. These terms are masked with wire187 or
        // wire140, and the run ends by updating wire117.
        state.wire96 = state.wire132 & ~state.wire96;
        state.wire96 = state.wire98 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire30;
        state.wire98 = state.wire93 ^ state.wire132;
        state.wire158 = state.wire98 ^ state.wire158;
        state.wire158 = state.wire187 | state.wire158;
        state.wire85 = state.wire108 & state.wire132;
        state.wire162 = state.wire93 & state.wire132;
        state.wire85 = state.wire162 ^ state.wire85;
        state.wire85 = state.wire36 | state.wire85;
        state.wire8 = state.wire108 & ~state.wire162;
        state.wire8 = state.wire162 ^ state.wire8;
        state.wire8 = state.wire8 & ~state.wire187;
        // wire153 and wire133 both start as wire108 & ~wire162, where wire162 is wire93 & wire132,
        // and differ in what they are XORed with. wire153 is rebuilt again after feeding wire3.
        state.wire153 = state.wire108 & ~state.wire162;
        state.wire153 = state.wire48 ^ state.wire153;
        state.wire153 = state.wire153 & ~state.wire36;
        state.wire133 = state.wire108 & ~state.wire162;
        state.wire133 = state.wire132 ^ state.wire133;
        state.wire153 = state.wire133 ^ state.wire153;
        state.wire3 = state.wire153 ^ state.wire3;
        state.wire3 = state.wire140 | state.wire3;
        state.wire153 = state.wire108 & state.wire162;
        state.wire153 = state.wire48 ^ state.wire153;
        state.wire153 = state.wire153 & ~state.wire36;
        state.wire133 = state.wire132 & ~state.wire162;
        state.wire133 = state.wire108 & ~state.wire133;
        state.wire150 = state.wire108 & state.wire162;
        state.wire150 = state.wire36 | state.wire150;
        state.wire150 = state.wire98 ^ state.wire150;
        state.wire8 = state.wire150 ^ state.wire8;
        state.wire3 = state.wire8 ^ state.wire3;
        // wire117 is XOR-updated and then selects over the terms made from wire97 and wire83. Most
        // statements in the run take wire117 & x or wire117 & ~x, so lanes where wire117 is 0 keep
        // only the XOR partner.
        state.wire117 = state.wire3 ^ state.wire117;
        state.wire52 = state.wire117 & state.wire52;
        state.wire52 = state.wire168 ^ state.wire52;
        state.wire52 = state.wire67 | state.wire52;
        state.wire3 = state.wire117 & ~state.wire168;
        state.wire3 = state.wire168 ^ state.wire3;
        state.wire8 = state.wire67 | state.wire3;
        state.wire150 = state.wire117 & ~state.wire168;
        state.wire98 = state.wire117 & state.wire168;
        state.wire98 = state.wire83 ^ state.wire98;
        state.wire72 = state.wire117 & state.wire72;
        state.wire72 = state.wire125 ^ state.wire72;
        state.wire125 = state.wire117 & state.wire97;
        state.wire125 = state.wire74 ^ state.wire125;
        state.wire146 = state.wire67 | state.wire125;
        state.wire126 = state.wire67 | state.wire125;
        state.wire65 = state.wire117 & state.wire74;
        state.wire128 = state.wire65 ^ state.wire128;
        state.wire65 = state.wire117 & state.wire49;
        state.wire143 = state.wire117 & state.wire97;
        state.wire143 = state.wire143 & ~state.wire67;
        state.wire143 = state.wire98 ^ state.wire143;
        // wire17 takes (wire117 & ~wire17) ^ wire60 and is gated by wire161. It is held until it
        // is XORed with wire183 to update wire14, and is then rebuilt from wire74 and wire181.
        state.wire17 = state.wire117 & ~state.wire17;
        state.wire17 = state.wire60 ^ state.wire17;
        state.wire17 = state.wire161 & state.wire17;
        // Here wire117 is XORed into wire49 directly rather than used as a mask, before the OR
        // with wire67.
        state.wire49 = state.wire49 ^ state.wire117;
        state.wire49 = state.wire67 | state.wire49;
        state.wire49 = state.wire3 ^ state.wire49;
        state.wire3 = state.wire117 & state.wire168;
        state.wire3 = state.wire168 ^ state.wire3;
        state.wire3 = state.wire3 & ~state.wire67;
        state.wire60 = state.wire67 & ~state.wire117;
        state.wire168 = state.wire117 & state.wire168;
        state.wire168 = state.wire97 ^ state.wire168;
        state.wire168 = state.wire67 | state.wire168;
        state.wire98 = state.wire117 & ~state.wire97;
        state.wire98 = state.wire83 ^ state.wire98;
        state.wire90 = state.wire98 & state.wire67;
        state.wire90 = state.wire125 ^ state.wire90;
        state.wire126 = state.wire98 ^ state.wire126;
        state.wire163 = state.wire117 & state.wire163;
        state.wire163 = state.wire144 ^ state.wire163;
        state.wire146 = state.wire163 ^ state.wire146;
        state.wire163 = state.wire117 & ~state.wire83;
        state.wire163 = state.wire97 ^ state.wire163;
        state.wire168 = state.wire163 ^ state.wire168;
        state.wire160 = state.wire117 & ~state.wire160;
        state.wire160 = state.wire19 ^ state.wire160;
        state.wire163 = state.wire117 & ~state.wire97;
        state.wire163 = state.wire144 ^ state.wire163;
        state.wire183 = state.wire117 & ~state.wire183;
        state.wire183 = state.wire114 ^ state.wire183;
        state.wire17 = state.wire183 ^ state.wire17;
        state.wire14 = state.wire17 ^ state.wire14;
        state.wire17 = state.wire117 & ~state.wire74;
        state.wire17 = state.wire181 ^ state.wire17;
        state.wire17 = state.wire67 | state.wire17;
        state.wire17 = state.wire163 ^ state.wire17;
        // (wire117 & wire97) ^ wire97 equals wire97 & ~wire117, which completes wire8.
        state.wire163 = state.wire117 & state.wire97;
        state.wire163 = state.wire97 ^ state.wire163;
        state.wire8 = state.wire163 ^ state.wire8;
        state.wire167 |= state.wire117;
        state.wire167 = state.wire19 ^ state.wire167;
        // wire137, wire44 and wire122 each end with a wire161 gate followed by an XOR, so lanes
        // where wire161 is 0 keep the XOR partner alone.
        state.wire137 = state.wire117 & ~state.wire137;
        state.wire137 = state.wire138 ^ state.wire137;
        state.wire137 = state.wire137 & state.wire161;
        state.wire137 = state.wire72 ^ state.wire137;
        state.wire105 = state.wire137 ^ state.wire105;
        state.wire44 = state.wire117 & state.wire44;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire44 = state.wire161 & ~state.wire44;
        state.wire44 = state.wire160 ^ state.wire44;
        // wire44 receives wire76 by XOR, and wire160 then stores its complement, the NOT of wire44
        // in every lane. wire122 and wire167 follow the same pattern after the XOR with wire36.
        state.wire44 = state.wire44 ^ state.wire76;
        state.wire160 = ~state.wire44;
        state.wire122 = state.wire117 & ~state.wire122;
        state.wire122 = state.wire179 ^ state.wire122;
        state.wire122 = state.wire161 & ~state.wire122;
        state.wire122 = state.wire167 ^ state.wire122;
        state.wire122 = state.wire122 ^ state.wire36;
        state.wire167 = ~state.wire122;
        // wire74 is XOR-updated with wire117 to finish wire52. It is then reassigned to wire108 &
        // ~wire132 & ~wire36 for the wire94 step further down.
        state.wire74 ^= state.wire117;
        state.wire52 = state.wire74 ^ state.wire52;
        // wire147 is folded into wire141 and then rebuilt from wire108, wire132, wire36 and wire93
        // and ORed with wire187. That second value waits for wire162 near the update of wire5.
        state.wire147 = state.wire132 & state.wire147;
        state.wire147 = state.wire187 ^ state.wire147;
        state.wire141 = state.wire147 ^ state.wire141;
        state.wire141 = state.wire38 | state.wire141;
        state.wire147 = state.wire108 & state.wire132;
        state.wire147 = state.wire132 ^ state.wire147;
        state.wire147 = state.wire147 & ~state.wire36;
        state.wire147 = state.wire93 ^ state.wire147;
        state.wire147 = state.wire187 | state.wire147;
        state.wire74 = state.wire108 & ~state.wire132;
        state.wire74 &= ~state.wire36;
        // wire0 is complemented inside the mask with wire132, XORed with wire27 and carried
        // through wire166 and wire141 into the update of wire51. wire141 and wire166 then both
        // restart as wire51 & ~wire56.
        state.wire0 = state.wire132 & ~state.wire0;
        state.wire0 = state.wire27 ^ state.wire0;
        state.wire166 = state.wire0 ^ state.wire166;
        state.wire141 = state.wire166 ^ state.wire141;
        state.wire51 = state.wire141 ^ state.wire51;
        state.wire141 = state.wire51 & ~state.wire56;
        state.wire166 = state.wire51 & ~state.wire56;
        state.wire73 = state.wire132 & ~state.wire73;
        state.wire73 = state.wire104 ^ state.wire73;
        state.wire73 = state.wire73 & ~state.wire30;
        // wire130 and wire96 lead to the update of wire55. wire55 then selects among the terms
        // prepared under wire63: the results update wire124, wire86 and wire10, and for wire64
        // they are combined with wire187.
        state.wire130 = state.wire132 & ~state.wire130;
        state.wire130 = state.wire57 ^ state.wire130;
        state.wire96 = state.wire130 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire38;
        state.wire96 = state.wire184 ^ state.wire96;
        state.wire55 ^= state.wire96;
        state.wire174 = state.wire55 & ~state.wire174;
        state.wire174 = state.wire182 ^ state.wire174;
        // After this update, wire174, wire82 and wire178 are each overwritten with the complement
        // of the wire just finished, so they hold the lane-wise NOT of wire124, wire64 and wire86.
        state.wire124 ^= state.wire174;
        state.wire174 = ~state.wire124;
        state.wire64 = state.wire55 & state.wire64;
        state.wire64 = state.wire82 ^ state.wire64;
        state.wire64 = state.wire64 ^ state.wire187;
        state.wire82 = ~state.wire64;
        state.wire178 = state.wire55 & ~state.wire178;
        state.wire178 = state.wire111 ^ state.wire178;
        state.wire86 = state.wire178 ^ state.wire86;
        state.wire178 = ~state.wire86;
        state.wire99 = state.wire55 & state.wire99;
        state.wire99 = state.wire142 ^ state.wire99;
        state.wire10 = state.wire99 ^ state.wire10;
        // wire99 is reused first for wire132 ^ wire108 and then for wire93 | wire132. That second
        // value feeds several wire162 terms and is masked with ~wire132 just before wire36 is
        // rebuilt.
        state.wire99 = state.wire132 ^ state.wire108;
        state.wire85 = state.wire99 ^ state.wire85;
        state.wire99 = state.wire93 | state.wire132;
        // wire162 is rebuilt several times from wire108 & wire99 or wire108 & ~wire99. Each result
        // is consumed by wire18, wire158 or wire147 before the next rebuild.
        state.wire142 = state.wire108 & ~state.wire99;
        state.wire142 = state.wire162 ^ state.wire142;
        state.wire162 = state.wire108 & state.wire99;
        state.wire162 = state.wire99 ^ state.wire162;
        state.wire162 = state.wire36 | state.wire162;
        state.wire162 = state.wire142 ^ state.wire162;
        state.wire18 = state.wire99 ^ state.wire18;
        state.wire18 = state.wire18 & ~state.wire187;
        state.wire18 = state.wire162 ^ state.wire18;
        state.wire162 = state.wire108 & ~state.wire99;
        state.wire162 = state.wire93 ^ state.wire162;
        state.wire162 &= ~state.wire36;
        state.wire162 = state.wire180 ^ state.wire162;
        state.wire158 = state.wire162 ^ state.wire158;
        state.wire162 = state.wire108 & ~state.wire99;
        state.wire162 = state.wire48 ^ state.wire162;
        state.wire162 = state.wire162 & state.wire36;
        state.wire162 = state.wire93 ^ state.wire162;
        state.wire147 = state.wire162 ^ state.wire147;
        state.wire147 = state.wire147 | state.wire140;
        state.wire147 = state.wire18 ^ state.wire147;
        // wire5 is XOR-updated with the wire147 result, and the statements below build many terms
        // from it with wire21, wire84, wire51 and wire56. Several wires receive identical values,
        // such as wire96 and wire88 as wire51 & wire5, or wire179 and wire138 as wire51 & ~wire5,
        // and are then XORed with different partners.
        state.wire5 ^= state.wire147;
        // wire147 and wire111 both start as wire5 & ~wire84. wire111 is XORed with wire21 at once,
        // while wire147 waits for wire87.
        state.wire147 = state.wire5 & ~state.wire84;
        state.wire18 = state.wire5 & ~state.wire56;
        // Since wire18 = wire5 & ~wire56, the inner term wire5 & ~wire18 equals wire5 & wire56, so
        // wire162 becomes wire51 & ~(wire5 & wire56).
        state.wire162 = state.wire5 & ~state.wire18;
        state.wire162 = state.wire51 & ~state.wire162;
        state.wire166 = state.wire18 ^ state.wire166;
        state.wire48 = state.wire18 ^ state.wire51;
        state.wire180 = state.wire51 & state.wire18;
        state.wire142 = state.wire51 & state.wire18;
        state.wire111 = state.wire5 & ~state.wire84;
        state.wire111 = state.wire21 ^ state.wire111;
        state.wire182 = state.wire5 & ~state.wire21;
        // wire96 holds wire5 ^ wire21 for five reads (wire184, wire130, wire57, wire104 and
        // wire154). It then becomes wire21 | wire5, then that value & ~wire21, and finally wire51
        // & wire5, and every reader sits between the matching assignments.
        state.wire96 = state.wire5 ^ state.wire21;
        state.wire184 = state.wire84 | state.wire96;
        state.wire130 = state.wire96 & ~state.wire84;
        state.wire57 = state.wire84 | state.wire96;
        state.wire104 = state.wire96 & ~state.wire84;
        state.wire0 = state.wire51 & state.wire5;
        state.wire179 = state.wire51 & ~state.wire5;
        state.wire154 = state.wire84 | state.wire5;
        state.wire154 = state.wire96 ^ state.wire154;
        state.wire96 = state.wire21 | state.wire5;
        state.wire137 = state.wire84 | state.wire96;
        state.wire96 &= ~state.wire21;
        state.wire72 = state.wire84 | state.wire96;
        state.wire137 = state.wire96 ^ state.wire137;
        state.wire96 = state.wire51 & state.wire5;
        state.wire138 = state.wire51 & ~state.wire5;
        // wire19 = wire56 | wire5 gives wire163, wire181, wire183 and wire141 their terms before
        // it is rebuilt as (wire51 & ~wire5) ^ wire18.
        state.wire19 = state.wire56 | state.wire5;
        state.wire163 = state.wire19 ^ state.wire51;
        state.wire181 = state.wire51 & ~state.wire19;
        state.wire181 = state.wire56 ^ state.wire181;
        state.wire183 = state.wire51 & ~state.wire19;
        state.wire141 = state.wire19 ^ state.wire141;
        state.wire141 = state.wire97 & ~state.wire141;
        state.wire19 = state.wire51 & ~state.wire5;
        state.wire19 = state.wire18 ^ state.wire19;
        // wire114 = wire5 & wire21 makes wire144 equal to wire21 & ~wire5. wire114 is XORed into
        // wire139 and then reassigned to wire56 & ~wire5.
        state.wire114 = state.wire5 & state.wire21;
        state.wire144 = state.wire21 & ~state.wire114;
        state.wire184 = state.wire144 ^ state.wire184;
        state.wire104 = state.wire144 ^ state.wire104;
        state.wire98 = state.wire84 | state.wire144;
        state.wire98 = state.wire144 ^ state.wire98;
        state.wire139 = state.wire114 ^ state.wire139;
        state.wire114 = state.wire56 & ~state.wire5;
        state.wire144 = state.wire51 & ~state.wire114;
        state.wire162 = state.wire114 ^ state.wire162;
        state.wire96 = state.wire114 ^ state.wire96;
        state.wire142 = state.wire114 ^ state.wire142;
        // Because wire114 = wire56 & ~wire5, wire114 | wire5 equals wire56 | wire5.
        state.wire125 = state.wire114 | state.wire5;
        state.wire180 = state.wire125 ^ state.wire180;
        state.wire144 = state.wire125 ^ state.wire144;
        state.wire144 = state.wire97 & state.wire144;
        state.wire125 = state.wire51 & ~state.wire114;
        state.wire125 = state.wire114 ^ state.wire125;
        state.wire70 = state.wire51 & state.wire114;
        state.wire70 = state.wire18 ^ state.wire70;
        state.wire138 = state.wire114 ^ state.wire138;
        state.wire157 = state.wire114 ^ state.wire51;
        state.wire88 = state.wire51 & state.wire5;
        state.wire88 = state.wire56 ^ state.wire88;
        // wire87 is first wire56 ^ wire5, for wire43, wire92 and wire179. It is then reused as
        // wire21 & ~wire5 to finish wire147.
        state.wire87 = state.wire56 ^ state.wire5;
        state.wire43 = state.wire51 & state.wire87;
        state.wire43 = state.wire56 ^ state.wire43;
        state.wire92 = state.wire87 ^ state.wire51;
        state.wire179 = state.wire87 ^ state.wire179;
        state.wire87 = state.wire21 & ~state.wire5;
        state.wire147 = state.wire87 ^ state.wire147;
        state.wire69 = state.wire5 ^ state.wire84;
        // (wire93 | wire132) & ~wire132 equals wire93 & ~wire132. wire36 is read in the OR before
        // it is overwritten, so its incoming value carries into the rebuilt wire36.
        state.wire99 &= ~state.wire132;
        state.wire36 = state.wire36 | state.wire99;
        state.wire36 = state.wire133 ^ state.wire36;
        state.wire36 = state.wire36 & ~state.wire187;
        state.wire133 = state.wire108 & ~state.wire132;
        state.wire133 = state.wire132 ^ state.wire133;
        state.wire153 = state.wire133 ^ state.wire153;
        state.wire36 = state.wire153 ^ state.wire36;
        state.wire36 = state.wire36 & ~state.wire140;
        state.wire36 = state.wire158 ^ state.wire36;
        // wire115 absorbs the wire36 result and is paired with wire89. wire36, wire133 and wire109
        // all get wire89 & ~wire115, and wire153 and wire118 both get wire115 | wire89. For
        // wire35, (wire89 & ~wire115) ^ wire89 equals wire89 & wire115, which then passes through
        // the wire112 and wire134 masks.
        state.wire115 = state.wire36 ^ state.wire115;
        state.wire36 = state.wire89 & ~state.wire115;
        state.wire158 = state.wire89 ^ state.wire115;
        state.wire153 = state.wire115 | state.wire89;
        state.wire133 = state.wire89 & ~state.wire115;
        state.wire118 = state.wire115 | state.wire89;
        state.wire109 = state.wire89 & ~state.wire115;
        state.wire35 = state.wire89 & ~state.wire115;
        state.wire35 = state.wire89 ^ state.wire35;
        state.wire35 = state.wire35 & state.wire112;
        state.wire35 = state.wire134 & ~state.wire35;
        // wire78 and wire73 complete the XOR update of wire29. The statements after it combine the
        // new wire29 with wire7, wire37, wire45 and wire53 and with the terms built from wire5,
        // wire21 and wire84.
        state.wire78 = state.wire132 & ~state.wire78;
        state.wire78 = state.wire27 ^ state.wire78;
        state.wire73 = state.wire78 ^ state.wire73;
        state.wire73 = state.wire73 | state.wire38;
        state.wire73 = state.wire156 ^ state.wire73;
        state.wire29 ^= state.wire73;
        // In this block, x & ~wire29 keeps x only in lanes where wire29 is 0, and wire29 | x is 1
        // in every lane where wire29 is 1.
        state.wire73 = state.wire71 & ~state.wire29;
        state.wire73 = state.wire37 ^ state.wire73;
        state.wire73 = state.wire45 | state.wire73;
        // (wire172 & ~wire29) ^ wire172 equals wire172 & wire29: 172=1 and 29=1 give 0^1=1, while
        // 172=1 and 29=0 give 1^1=0.
        state.wire156 = state.wire172 & ~state.wire29;
        state.wire156 = state.wire172 ^ state.wire156;
        state.wire78 = state.wire156 & ~state.wire45;
        state.wire182 = state.wire182 & state.wire29;
        state.wire182 = state.wire98 ^ state.wire182;
        state.wire182 = state.wire37 & state.wire182;
        state.wire27 = state.wire29 | state.wire71;
        state.wire27 = state.wire7 ^ state.wire27;
        state.wire27 = state.wire45 & ~state.wire27;
        state.wire130 = state.wire29 & ~state.wire130;
        state.wire130 = state.wire137 ^ state.wire130;
        state.wire137 = state.wire101 & ~state.wire29;
        // (wire29 | wire37) ^ wire37 equals wire29 & ~wire37. It feeds wire78 and wire148 before
        // it is masked with ~wire45 and later XORed with wire127.
        state.wire151 = state.wire29 | state.wire37;
        state.wire151 = state.wire37 ^ state.wire151;
        state.wire78 = state.wire151 ^ state.wire78;
        state.wire148 = state.wire151 ^ state.wire148;
        state.wire148 = state.wire53 & ~state.wire148;
        state.wire148 = state.wire78 ^ state.wire148;
        state.wire151 = state.wire151 & ~state.wire45;
        // wire78 is reused as wire29 | wire7 and read three times as wire45 & ~wire78, for
        // wire110, wire13 and itself. The read into wire78 overwrites it, so it must come after
        // the other two.
        state.wire78 = state.wire29 | state.wire7;
        state.wire110 = state.wire45 & ~state.wire78;
        state.wire110 = state.wire101 ^ state.wire110;
        state.wire110 = state.wire53 & state.wire110;
        state.wire13 = state.wire45 & ~state.wire78;
        state.wire13 = state.wire137 ^ state.wire13;
        state.wire110 = state.wire13 ^ state.wire110;
        state.wire78 = state.wire45 & ~state.wire78;
        state.wire78 = state.wire37 ^ state.wire78;
        state.wire78 = state.wire53 & ~state.wire78;
        // wire68, equal to wire101 until now, is ORed with wire29 and XORed with wire71, then
        // folded into wire127 and wire78.
        state.wire68 = state.wire29 | state.wire68;
        state.wire68 = state.wire71 ^ state.wire68;
        state.wire127 = state.wire68 ^ state.wire127;
        state.wire78 = state.wire127 ^ state.wire78;
        // wire127 is reassigned to wire175 ^ wire29, where wire175 is still wire7 ^ wire37.
        // wire151, wire94 and wire104 read it before wire175 itself is rebuilt.
        state.wire127 = state.wire175 ^ state.wire29;
        state.wire151 = state.wire127 ^ state.wire151;
        // wire184, wire182, wire57, wire87, wire147 and wire104 combine the wire5, wire21 and
        // wire84 terms with wire29 and wire37. wire104 is then reused for a term over wire71 and
        // wire101 that completes wire130.
        state.wire184 = state.wire184 & ~state.wire29;
        state.wire184 = state.wire98 ^ state.wire184;
        state.wire184 = state.wire37 & ~state.wire184;
        state.wire98 = state.wire94 & ~state.wire29;
        state.wire98 = state.wire172 ^ state.wire98;
        state.wire102 = state.wire98 ^ state.wire102;
        state.wire102 = state.wire53 & state.wire102;
        state.wire73 = state.wire98 ^ state.wire73;
        state.wire94 = state.wire94 & ~state.wire29;
        state.wire94 = state.wire45 & ~state.wire94;
        state.wire94 = state.wire127 ^ state.wire94;
        state.wire111 = state.wire29 & state.wire111;
        state.wire111 = state.wire69 ^ state.wire111;
        state.wire69 = state.wire45 | state.wire29;
        state.wire102 = state.wire69 ^ state.wire102;
        state.wire57 = state.wire29 | state.wire57;
        state.wire57 = state.wire87 ^ state.wire57;
        state.wire57 = state.wire37 & state.wire57;
        state.wire57 = state.wire111 ^ state.wire57;
        state.wire87 = state.wire29 & state.wire87;
        state.wire87 = state.wire72 ^ state.wire87;
        state.wire87 = state.wire37 & ~state.wire87;
        state.wire87 = state.wire130 ^ state.wire87;
        state.wire130 = state.wire172 & ~state.wire29;
        state.wire130 = state.wire175 ^ state.wire130;
        state.wire130 = state.wire130 & ~state.wire45;
        state.wire130 = state.wire156 ^ state.wire130;
        state.wire130 = state.wire53 & ~state.wire130;
        state.wire147 = state.wire29 & state.wire147;
        state.wire147 = state.wire154 ^ state.wire147;
        state.wire184 = state.wire147 ^ state.wire184;
        state.wire104 = state.wire29 & ~state.wire104;
        state.wire104 = state.wire139 ^ state.wire104;
        state.wire182 = state.wire104 ^ state.wire182;
        state.wire104 = state.wire71 & ~state.wire29;
        state.wire104 = state.wire101 ^ state.wire104;
        state.wire104 = state.wire104 & ~state.wire45;
        state.wire104 = state.wire127 ^ state.wire104;
        state.wire130 = state.wire104 ^ state.wire130;
        state.wire175 = state.wire29 | state.wire175;
        state.wire175 = state.wire71 ^ state.wire175;
        state.wire27 = state.wire175 ^ state.wire27;
        state.wire27 = state.wire53 & ~state.wire27;
        state.wire27 = state.wire151 ^ state.wire27;
        // (wire7 & ~wire29) ^ wire7 equals wire7 & wire29. That value is masked with ~wire45,
        // XORed with wire29, gated by wire53 and XORed with wire73.
        state.wire151 = state.wire7 & ~state.wire29;
        state.wire151 = state.wire7 ^ state.wire151;
        state.wire151 = state.wire151 & ~state.wire45;
        state.wire151 = state.wire29 ^ state.wire151;
        state.wire151 = state.wire53 & state.wire151;
        state.wire151 = state.wire73 ^ state.wire151;
        // wire172 still holds wire7 & ~wire37 and is narrowed here to that & ~wire29 & wire45.
        // wire53 & ~(that value) is then XORed with wire94.
        state.wire172 = state.wire172 & ~state.wire29;
        state.wire172 &= state.wire45;
        state.wire172 = state.wire53 & ~state.wire172;
        state.wire172 = state.wire94 ^ state.wire172;
        // wire94 is reused as wire108 & wire93 & ~wire132 and enters both wire185 and wire74, each
        // of which is then ORed with wire187. wire185 is further XORed with wire99, now wire93 &
        // ~wire132, and masked with ~wire140 before wire74 is XORed into it.
        state.wire94 = state.wire93 & ~state.wire132;
        state.wire94 = state.wire108 & state.wire94;
        state.wire185 = state.wire94 ^ state.wire185;
        state.wire185 = state.wire187 | state.wire185;
        state.wire185 = state.wire99 ^ state.wire185;
        state.wire185 = state.wire185 & ~state.wire140;
        state.wire74 = state.wire94 ^ state.wire74;
        state.wire74 = state.wire187 | state.wire74;
        state.wire74 = state.wire85 ^ state.wire74;
        state.wire185 = state.wire74 ^ state.wire185;
        // wire23 receives the combined value by XOR, so its update depends on its incoming value.
        state.wire23 ^= state.wire185;
        // wire91 still holds the wire154 ^ wire5 snapshot taken before wire5 was last updated. It
        // is overwritten with wire33 & ~wire91 and is not read again in this call.
        state.wire91 = state.wire33 & ~state.wire91;
    }
}
