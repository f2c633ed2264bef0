// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The user the SDK serves: publisher user id, ad id, device id, birth year and gender.
package com.zenvitec.buzzad.benefit.core.models;

public class UserProfile {
    public enum Gender { MALE, FEMALE }

    private final String userId;
    private final String adId;
    private final long userDeviceId;
    private final int birthYear;
    private final String gender;

    public UserProfile(String userId, String adId, long userDeviceId, int birthYear, String gender) {
        this.userId = userId;
        this.adId = adId;
        this.userDeviceId = userDeviceId;
        this.birthYear = birthYear;
        this.gender = gender;
    }

    public String getUserId() { return userId; }
    public String getAdId() { return adId; }
    public long getUserDeviceId() { return userDeviceId; }
    public int getBirthYear() { return birthYear; }
    public String getGender() { return gender; }

    public static class Builder {
        private final UserProfile base;
        private int birthYear;
        private String gender;

        public Builder(UserProfile base) {
            this.base = base;
            this.birthYear = base.birthYear;
            this.gender = base.gender;
        }

        public Builder birthYear(int birthYear) {
            this.birthYear = birthYear;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender == Gender.MALE ? "M" : "F";
            return this;
        }

        public UserProfile build() {
            return new UserProfile(base.userId, base.adId, base.userDeviceId, birthYear, gender);
        }
    }
}
