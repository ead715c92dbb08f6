/*
 * Counts whole days from start to end as a string, reading only the first ten characters
 * (yyyy-MM-dd) of each; negative when end comes first.
 */
package util;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class SaleDateUtil {

	/**
	 * 计算两个日期相差天数(end - start)
	 */
	public static String getDays(String end, String start) {
		return String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(start.substring(0, 10)), LocalDate.parse(end.substring(0, 10))));
	}
}
