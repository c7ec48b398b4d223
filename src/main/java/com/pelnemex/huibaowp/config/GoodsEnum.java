/*
 * Three product codes; value() returns each constant's own name, and toString looks up a display
 * title in TabConfig.TabKind at call time.
 */
package com.pelnemex.huibaowp.config;

import com.pelnemex.huibaowp.dto.TabDTO;

//交易品种
public enum GoodsEnum {
    AG, BU, CU;

    public String value() {
        switch (this) {
            case AG:
                return "AG";
            case BU:
                return "BU";
            case CU:
                return "CU";
        }
        return "AG";
    }

    /**
     * Returns the name of the first TabKind entry whose code matches; with an empty list or no
     * match it returns the empty string.
     */
    public String toString() {
        String choose = "";
        switch (this) {
            case AG:
                choose = "AG";
                break;
            case BU:
                choose = "BU";
                break;
            case CU:
                choose = "CU";
                break;
            default:
                choose = "AG";
                break;
        }

        String title = "";
        for (TabDTO dto : TabConfig.TabKind) {
            // Calling equals on choose means an entry with a null code simply does not match.
            if (choose.equals(dto.getCode())) {
                title = dto.getName();
                break;
            }
        }

        return title;
    }
}
