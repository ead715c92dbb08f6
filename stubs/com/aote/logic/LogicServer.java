// Stand-in for the platform's logic server: the host that runs these plug-ins, and a remote logic server on localhost.
package com.aote.logic;

import com.sun.net.httpserver.HttpServer;

import filiale.gongyi.java.LateFeeCalculation;
import meter.FixAccptionUtil;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.BasicConfigurator;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LogicServer {
	public void debug(String message, Exception e) { System.err.println(message + e); }

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		if (args[0].equals("late-fee")) {
			System.out.println(LateFeeCalculation.calculate(new JSONArray(new JSONTokener(System.in)), new LogicServer()));
		} else if (args[0].equals("fix")) {
			System.out.println(FixAccptionUtil.getFixAccptionItem(args[1], args[2], new JSONObject(new JSONTokener(System.in))));
		} else if (args[0].equals("serve")) {
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
			server.createContext("/rs/logic/", exchange -> {
				JSONObject answer = new JSONObject(new JSONTokener(exchange.getRequestBody()));
				byte[] body = answer.put("logic", exchange.getRequestURI().getPath().substring(10)).toString().getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		}
	}
}
