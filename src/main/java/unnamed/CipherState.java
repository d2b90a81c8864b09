package unnamed;

/**
 * The words the bitsliced rounds work on. Each round reads and rewrites its fields in place, so
 * every round built on the same CipherState sees what the others left.
 */
final class CipherState {
    // BitslicePermutation
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w13, w14, w15, w16, w17, w18, w19, w20,
        w21, w22, w23, w24, w25, w26, w27, w28, w29, w31, w32, w33, w34, w35, w36, w37, w38, w39,
        w40, w41, w42, w44, w45, w47, w48, w49, w50, w52, w53, w54, w56, w57, w58, w59, w60, w61,
        w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79,
        w80, w81, w82, w84, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98, w99,
        w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114, w115,
        w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130,
        w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145,
        w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162,
        w163, w164;
    // BitsliceRound
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10,
        slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20,
        slice22, slice23, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32,
        slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice43,
        slice45, slice46, slice47, slice48, slice49, slice50, slice51, slice52, slice53, slice54,
        slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64,
        slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74,
        slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice85, slice86,
        slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97,
        slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106,
        slice107, slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116,
        slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126,
        slice127, slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice135,
        slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143, slice144,
        slice145, slice146, slice147, slice149, slice150, slice151, slice152, slice153, slice154,
        slice155, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164;
    // BitsliceRound2
    int A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB, aC, aD,
        aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
        ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay,
        az, b, bA, bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV,
        bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs,
        bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci,
        cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, g, h, i, j, k, l,
        m, n, o, p, q, r, s, t, v, w, x, y, z;
    // CipherRound
    int wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire10, wire11, wire12,
        wire13, wire14, wire15, wire17, wire18, wire19, wire20, wire21, wire23, wire24, wire26,
        wire27, wire28, wire29, wire30, wire31, wire33, wire34, wire35, wire36, wire37, wire38,
        wire39, wire40, wire41, wire42, wire43, wire44, wire45, wire47, wire48, wire49, wire50,
        wire51, wire52, wire53, wire55, wire56, wire57, wire58, wire60, wire63, wire64, wire65,
        wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire76, wire78,
        wire81, wire82, wire83, wire84, wire85, wire86, wire87, wire88, wire89, wire90, wire91,
        wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102,
        wire104, wire105, wire108, wire109, wire110, wire111, wire112, wire113, wire114, wire115,
        wire117, wire118, wire119, wire122, wire123, wire124, wire125, wire126, wire127, wire128,
        wire130, wire131, wire132, wire133, wire134, wire135, wire136, wire137, wire138, wire139,
        wire140, wire141, wire142, wire143, wire144, wire146, wire147, wire148, wire149, wire150,
        wire151, wire153, wire154, wire155, wire156, wire157, wire158, wire160, wire161, wire162,
        wire163, wire164, wire165, wire166, wire167, wire168, wire171, wire172, wire173, wire174,
        wire175, wire176, wire177, wire178, wire179, wire180, wire181, wire182, wire183, wire184,
        wire185, wire186, wire187;
}
