package com.Melvarex.Admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

public class AdminChecker {
	private String name;
	private String filepath;
	/**
	 * Only the int constructor overrides this default; the file-path constructor keeps it.
	 */
	private int code = 0x1b;
	
	protected final int[] ADMIN_CODES = {-0x1874b7cb, 0x4b14921, 0x20b021e0};
	protected final int[] ADMIN_USERS = {-0x1874b7cb, 0x4b14921, 0x20b021e0};
	
public AdminChecker(String username, String filepath){
	name = username;
	this.filepath = filepath;
}
public AdminChecker(String username, int code){
	name = username;
	this.code = code;
}
/**
 * The result is not stored in code, so isTrueAdmin ignores it unless a caller passes it to the int
 * constructor.
 */
public int generateCode(){
	return getFileCode();
}
public boolean isTrueAdmin(){
	// Returns true when the name's hash appears in ADMIN_USERS and code appears in ADMIN_CODES, in
	// any pairing.
	for (int adminCode : ADMIN_CODES)
	for (int adminUsername : ADMIN_USERS)
	if (name.hashCode() == adminUsername && code == adminCode)
		return true;
	return false;
}


// Falls back to the name's hash when the file is missing or unreadable.
private int getFileCode(){
	try {
		File file = new File(filepath);
		if (!file.exists()) return name.hashCode();
		InputStream in = new FileInputStream(filepath);
		byte[] buffer = new byte[1024];
		MessageDigest digest = MessageDigest.getInstance("SHA");
		do {
			int n = in.read(buffer);
			
			if (n > 0) {
				digest.update(buffer, 0, n);
			}
			// read returns -1 only at end of stream; a zero-length read is skipped.
			if (n == -1) {
				in.close();
				break;
			}	
		} while (true);
		// Hashes the digest's decimal-list text with the name appended, so one file yields
		// different codes for different users.
		return (Arrays.toString(digest.digest()) + name).hashCode();
	} catch (Exception e) {
		return name.hashCode();
	}

}

}
