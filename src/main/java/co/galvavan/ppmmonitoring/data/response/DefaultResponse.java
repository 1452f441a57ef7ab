package co.galvavan.ppmmonitoring.data.response;

/**
 * The plain answer of a call that changes something: whether it worked and the server's message.
 */
public class DefaultResponse {
    public boolean success;
    public String message;
}
