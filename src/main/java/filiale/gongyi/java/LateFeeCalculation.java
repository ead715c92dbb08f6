/*
 * Computes late fees for a list of JSON billing records and writes the results into those same
 * records. calculate reads the first record's f_input_date and runs calculateSingle on every
 * record only when DateTools.compareDate(now, next month's first day) is true; the first record
 * gets its f_balance and the rest get zero. calculateSingle takes a daily average from f_oughtfee
 * over the read span, skips the days that the balance covers, and then adds up one fee row for
 * each remaining overdue day.
 */
package filiale.gongyi.java;

import com.af.plugins.CommonTools;
import com.af.plugins.DateTools;
import com.aote.logic.LogicServer;
import com.aote.rs.mapper.WebException;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

import util.SaleDateUtil;

public class LateFeeCalculation {
	
	/**
	 * 计算滞纳金
	 */
	public static JSONArray calculate(JSONArray data, LogicServer logicServer) {
		try {
			JSONObject data0 = data.getJSONObject(0);
			String f_input_date0 = data0.getString("f_input_date");
			// 计算的最后时间为:收费月月底,即收费月+1月的1号
			String endDate = DateTools.nextMonth(f_input_date0, "1");
			// 当前时间
			String nowDate = DateTools.getNow2();
			// 判断如果当前时间大于欠费月1号，则计算欠费月
			if (DateTools.compareDate(nowDate, endDate)) {
				// 计算欠费滞纳金
				calculateSingle(data0, data0.getBigDecimal("f_balance"));
				// Records after the first are passed a zero balance, so day2 is zero and none of
				// their days are offset.
				for (int i = 1; i < data.length(); i++) {
					calculateSingle(data.getJSONObject(i), BigDecimal.ZERO);
				}
			}
			return data;
		} catch (Exception e) {
			// Any failure in any record, such as a missing key, a bad date or a parse error, is
			// logged and rethrown as an HTTP 500 WebException.
			logicServer.debug("计算滞纳金报错: ", e);
			throw new WebException(500, "计算滞纳金报错: " + e.getMessage());
		}
	}
	
	/**
	 * 计算单个滞纳金
	 */
	private static JSONObject calculateSingle(JSONObject json, BigDecimal f_balance) throws Exception {
		// 收费月
		String f_input_date = json.getString("f_input_date");
		// 抄表月
		String f_last_input_date = json.getString("f_last_input_date");
		// 当前时间
		String nowDate = DateTools.getNow2();
		// 抄收天数
		int day1 = Integer.parseInt(SaleDateUtil.getDays(f_input_date, f_last_input_date));
		// 日均金额
		String averageMoney = String.valueOf(CommonTools.div(json.getBigDecimal("f_oughtfee"), day1, 2));
		// 余额可抵扣天数
		int day2 = (int) CommonTools.div(f_balance, averageMoney, 0);
		// 滞纳金开始时间
		String overdueStartDate = DateTools.getDelayDate(f_last_input_date, "DAY", String.valueOf(day2));
		// 滞纳金逾期天数
		int day3 = Integer.parseInt(SaleDateUtil.getDays(f_input_date, overdueStartDate));
		// 滞纳金比例
		String zhinajinbilv = String.valueOf(json.getDouble("zhinajinbilv"));

		
		JSONArray overdueDetail = new JSONArray();
		BigDecimal overdue = BigDecimal.ZERO;
		// 计算滞纳金
		for (int i = 0; i < day3; i++) {
			JSONObject row = new JSONObject();
			String date = DateTools.getDelayDate(overdueStartDate, "DAY", String.valueOf(i));
			row.put("date", date);
			String day = SaleDateUtil.getDays(nowDate, date);
			row.put("day", day);
			BigDecimal money = CommonTools.mul(String.valueOf(CommonTools.mul(averageMoney, zhinajinbilv)), day, 2);
			row.put("money", money);
			String formula = averageMoney + "*" + zhinajinbilv + "*" + day;
			row.put("formula", formula);
			overdueDetail.put(row);
			overdue = CommonTools.add(overdue, money);
		}

		json.put("day1", day1);
		json.put("day2", day2);
		json.put("averageMoney", averageMoney);
		json.put("overdue", overdue);
		json.put("overdueDetail", overdueDetail);
		// Uses the day count of the first row. With no rows it writes "0", so getJSONObject(0) is
		// never called on an empty array.
		json.put("overduedays", day3 > 0 ? overdueDetail.getJSONObject(0).getString("day") : "0");
		return json;
	}
}
