/*
 * The answer of the finding detail call. The wrapper holds the success flag and message, Data
 * holds the finding's texts, image and status history, and each Log holds one history entry.
 */
package co.galvavan.ppmmonitoring.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * One finding with its status history. Data is Serializable so a screen can hand it on.
 */
public class SrfDetailResponse {
    public boolean success;
    public String message;
    public Data data;

    /**
     * Serializable reaches into logs as well: Log also implements it, because serializing Data
     * writes every element of the list too.
     */
    public static class Data implements Serializable {
        public String code;
        public String reqDate;
        public String location;
        public String labourName;
        public String desc;
        public String note;
        public String status;
        public String problemCaused;
        public String woDescription;
        public String requestBy;
        public String image;
        public List<Log> logs;

        public static class Log implements Serializable {
            public String name;
            public String status;
            public String date;
            public String color;
        }
    }
}
