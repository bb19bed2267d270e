package com.yy.editinformation.model;

import java.util.List;
import java.util.Map;

/**
 * The industry data file: a list of maps, each from an industry's name to its occupations.
 */
public class IndustryMapModel {

    /**
     * Each map gives industry names their occupation names; null until filled.
     */
    public List<Map<String, String[]>> campus;

    public List<Map<String, String[]>> getCampus() {
        return campus;
    }
}
