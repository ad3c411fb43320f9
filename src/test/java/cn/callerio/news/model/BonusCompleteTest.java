/*
 * Parses a bonus from JSON with Gson and checks how its scores are formatted.
 */
package cn.callerio.news.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class BonusCompleteTest {

    @Test
    public void scoresFromOneHundredThousandAreShownInWan() {
        BonusComplete bonus = new Gson().fromJson("{\"score\":\"99999\",\"total_score\":\"123456\"}", BonusComplete.class);
        assertEquals("99999", bonus.formatScore());
        // 123456 is 12.3456 wan, shown as 12.34: digits past the second decimal are cut, not
        // rounded. A score that is not a number shows 0.
        assertEquals("12.34万", bonus.formatTotalScore());
        assertEquals("0", new Gson().fromJson("{\"score\":\"abc\"}", BonusComplete.class).formatScore());
    }
}
