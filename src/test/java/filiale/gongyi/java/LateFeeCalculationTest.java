/*
 * Runs LateFeeCalculation.calculate on two-row lists built by the helper, where only the first
 * row's input date and balance vary. The assertions fix the day count, the first overdue date, the
 * fee amount and a failure case.
 */
package filiale.gongyi.java;

import static org.junit.Assert.*;

import com.aote.logic.LogicServer;
import com.aote.rs.mapper.WebException;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class LateFeeCalculationTest {
	static JSONArray calculate(String inputDate, int balance) {
		// The second row is fixed: 2026-09-01 to 2026-10-01, 60 owed, no balance.
		String rows = "[{f_last_input_date:'2026-10-01',f_input_date:'" + inputDate + "',f_oughtfee:90,f_balance:" + balance + ",zhinajinbilv:0.01},"
				+ "{f_last_input_date:'2026-09-01',f_input_date:'2026-10-01',f_oughtfee:60,zhinajinbilv:0.01}]";
		return LateFeeCalculation.calculate(new JSONArray(rows), new LogicServer());
	}

	@Test
	public void balanceDelaysOnlyTheFirstRow() {
		JSONArray rows = calculate("2026-10-31", 30);
		JSONObject first = rows.getJSONObject(0);
		// Days run from the first overdue date to today, so the expected fee changes with the run
		// date.
		long days = ChronoUnit.DAYS.between(LocalDate.parse("2026-10-11"), LocalDate.now());
		assertEquals(10, first.getInt("day2"));
		assertEquals("2026-10-11", first.getJSONArray("overdueDetail").getJSONObject(0).getString("date"));
		// For example, with 20 days the expected fee is 0.03 * (400 - 190) = 6.3.
		assertEquals(0.03 * (20 * days - 190), first.getDouble("overdue"), 1e-9);
		assertEquals(0, rows.getJSONObject(1).getInt("day2"));
		// A balance of 90 equals the first row's oughtfee, and the expected overdue is 0.
		assertEquals(0, calculate("2026-10-31", 90).getJSONObject(0).getInt("overdue"));
	}

	@Test
	public void chargeMonthNotOverHasNoFee() {
		// An input date of today must leave the first row without an overdue key.
		assertFalse(calculate(LocalDate.now().toString(), 30).getJSONObject(0).has("overdue"));
	}

	/**
	 * The input date equals the first row's last input date, which must throw.
	 */
	@Test(expected = WebException.class)
	public void sameDayRowFails() {
		calculate("2026-10-01", 30);
	}
}
