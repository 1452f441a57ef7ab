/*
 * The plain answer of the project list call. Every field is public and mutable, and no class here
 * has an explicit constructor.
 */
package co.galvavan.ppmmonitoring.data.response;

import java.util.List;

/**
 * The projects the signed-in user may open.
 */
public class ListProjectResponse {
    public boolean status;
    public String message;
    public List<Data> data;

    public static class Data {
        public String code;
        public String name;
        public String image;
        public int countUnit;
        public int countPublic;
        public String url;
    }
}
