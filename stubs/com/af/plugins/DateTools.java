// Stand-in for the platform's date tools, on yyyy-MM-dd dates.
package com.af.plugins;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class DateTools {
	static LocalDate date(String s) { return LocalDate.parse(s.substring(0, 10)); }

	public static String getNow2() { return LocalDate.now().toString(); }

	public static String nextMonth(String date, String n) { return date(date).withDayOfMonth(1).plusMonths(Long.parseLong(n)).toString(); }

	public static boolean compareDate(String a, String b) { return date(a).isAfter(date(b)); }

	public static String getDelayDate(String date, String unit, String n) { return date(date).plus(Long.parseLong(n), ChronoUnit.valueOf(unit + "S")).toString(); }
}
