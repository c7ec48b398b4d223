/*
 * Three ranking periods. value() returns each constant's name as a string and toString returns a
 * board title. The trailing returns fall back to the DAY values.
 */
package com.pelnemex.huibaowp.config;

//盈利类型，日 周 月
public enum RankEnum {
    DAY, WEEK, MONTH;

    public String value() {
        switch (this) {
            case DAY:
                return "DAY";
            case WEEK:
                return "WEEK";
            case MONTH:
                return "MONTH";
        }
        return "DAY";
    }

    public String toString() {
        switch (this) {
            case DAY:
                return "日盈利榜";
            case WEEK:
                return "周盈利榜";
            case MONTH:
                return "月盈利榜";
        }
        return "日盈利榜";
    }
}
