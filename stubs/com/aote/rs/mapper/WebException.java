// Stand-in for the platform's web error.
package com.aote.rs.mapper;

public class WebException extends RuntimeException {
	public WebException(int status, String message) { super(message); }
}
