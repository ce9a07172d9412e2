/*
 * A channel with its name and program list. ProgramBean is also Serializable: serializing the
 * outer object throws NotSerializableException if any list element is not Serializable.
 */
package com.lorromex.aijiyuan._activity._live._tv;

import java.io.Serializable;
import java.util.List;

/**
 * A TV channel and its programs. Serializable: it is passed to the details screen as an extra.
 */
public class TvModels implements Serializable {
    private String tvName;
    private List<ProgramBean> programList;

    public String getTvName() {
        return tvName;
    }

    public List<ProgramBean> getProgramList() {
        return programList;
    }

    public static class ProgramBean implements Serializable {
        /**
         * Times are kept as strings, so ordering or comparing them needs parsing first.
         */
        private String startTime;
        private String endTime;
        private String programName;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getProgramName() {
            return programName;
        }
    }
}
