/*
 * Enumerates the life index kinds, one constant per kind, named exactly as written.
 */
package unnamed;

/**
 * Life Index Type
 */
public enum LifeIndexType {
        life_pm10,
        life_cold,
        life_freez,
        life_fros,
        life_f_poison,
        life_hum,
        life_pollen, life_putre, life_s_temp, life_temp, life_uv
}
