package app.base.common.util;

/**
 * Names of the data files in assets: the areas (provinces with their cities) and the industries
 * (each with its occupations).
 */
public class DataFiles {

    /**
     * Returns a bare name with no folder; a changed name needs a matching asset file.
     */
    public static String areaFile() {
        return "province.json";
    }

    public static String industryFile() {
        return "industry.json";
    }
}
