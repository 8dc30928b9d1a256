/*
 * Keeps the script and style lists read from an office resource response's data object and returns
 * them through getters.
 */
package com.zalvono.dsdrive.model.data;

import com.zalvono.dsdrive.api.response.OfficeResourceResponseVo;

import java.util.List;

public class OfficeResourceInfo {
    private List<String> scripts;
    private List<String> styles;

    /**
     * A null dataVo throws NullPointerException here.
     */
    public OfficeResourceInfo(OfficeResourceResponseVo.DataVo dataVo) {
        scripts = dataVo.getScript();
        styles = dataVo.getStyle();
    }

    public List<String> getScripts() {
        return scripts;
    }

    public List<String> getStyles() {
        return styles;
    }
}
