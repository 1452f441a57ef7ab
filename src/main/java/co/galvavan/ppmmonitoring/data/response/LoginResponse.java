package co.galvavan.ppmmonitoring.data.response;

/**
 * The login call's answer. On success data holds the token and the signed-in user's name.
 */
public class LoginResponse {
    public boolean status;
    public String message;
    public Data data;

    public static class Data {
        public String token;
        public String name;
    }
}
