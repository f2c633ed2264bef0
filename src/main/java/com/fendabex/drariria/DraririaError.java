/*
 * Error values that pair an integer code with a description text from DraririaDescription.
 * Thirteen shared constants with codes 0 to 12 are built through the private two-argument
 * constructor and keep a null trace id. Builder copies a constant's code and description into a
 * new instance that also carries a trace id, and the shared constant is left unchanged. Call
 * xb3TraceId before build, because build reads the id already stored in the builder.
 */
package com.fendabex.drariria;

public class DraririaError {
    /**
     * These constants are public and not final, so any code can replace one; comparing errors by
     * reference only works while they stay unreplaced.
     */
    public static DraririaError INTERNAL_ERROR = new DraririaError(0, DraririaDescription.INTERNAL_ERROR);
    public static DraririaError MEDIATION_ERROR = new DraririaError(1, DraririaDescription.MEDIATION_ERROR);
    public static DraririaError INITIALIZE_ERROR = new DraririaError(2, DraririaDescription.INITIALIZE_ERROR);
    public static DraririaError SERVER_SETTING_ERROR = new DraririaError(3, DraririaDescription.SERVER_SETTING_ERROR);
    public static DraririaError INVALID_REQUEST = new DraririaError(4, DraririaDescription.INVALID_REQUEST);
    public static DraririaError NETWORK_ERROR = new DraririaError(5, DraririaDescription.NETWORK_ERROR);
    public static DraririaError NO_FILL = new DraririaError(6, DraririaDescription.NO_FILL);
    public static DraririaError TIME_LIMIT = new DraririaError(7, DraririaDescription.TIME_LIMIT);
    public static DraririaError NOT_EXIST_IDFA = new DraririaError(8, DraririaDescription.NOT_EXIST_IDFA);
    public static DraririaError GOOGLE_FAMILY_ERROR = new DraririaError(9, DraririaDescription.GOOGLE_FAMILY_ERROR);
    public static DraririaError INVALID_ADID = new DraririaError(10, DraririaDescription.INVALID_ADID);
    public static DraririaError TIME_OUT = new DraririaError(11, DraririaDescription.TIME_OUT);
    public static DraririaError SHOW_CALLED_BEFORE_LOAD = new DraririaError(12, DraririaDescription.SHOW_CALLED_BEFORE_LOAD);
    private final int code;
    private final String description;
    /**
     * Not final. It stays null for the shared constants and is set only by the Builder-based
     * constructor.
     */
    private String xb3TraceId;

    private DraririaError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getXb3TraceId() {
        return this.xb3TraceId;
    }

    @Override
    public String toString() {
        // Joins the parts with a colon and two spaces; the TIME_OUT constant prints "11:
        // time_out:  null".
        return this.code + ":  " + this.description + ":  " + this.xb3TraceId;
    }

    public static class Builder {

        private int code;

        private String description;

        private String xb3TraceId;

        /**
         * Replaces the code and description from any earlier build but keeps the trace id. A
         * reused builder therefore carries its last trace id into later errors.
         */
        public DraririaError build(DraririaError error) {
            this.code = error.code;
            this.description = error.description;
            return new DraririaError(this);
        }

        public Builder xb3TraceId(String xb3TraceId) {
            this.xb3TraceId = xb3TraceId;
            return this;
        }
    }

    /**
     * Copies all three builder fields, so changing the builder later does not affect an error it
     * already built.
     */
    private DraririaError(Builder builder) {
        this.code = builder.code;
        this.description = builder.description;
        this.xb3TraceId = builder.xb3TraceId;
    }
}
