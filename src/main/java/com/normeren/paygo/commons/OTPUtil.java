package com.normeren.paygo.commons;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Issues one-time codes of up to six digits, keeping the latest one per key.
 */
@Component
public class OTPUtil {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();

    public Integer generateOTP(String key) {
        Integer otp = random.nextInt(1_000_000);
        codes.put(key, otp);
        return otp;
    }
}
