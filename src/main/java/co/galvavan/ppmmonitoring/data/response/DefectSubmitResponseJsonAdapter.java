/*
 * Converts DefectSubmitResponse to and from a JSON object with the keys "status", "data" and
 * "message", using Moshi. The constructor gets one delegate adapter per key. fromJson streams the
 * object, matches each name against prebuilt options, hands each value to its delegate, and checks
 * that the required fields arrived before building the response. toJson writes all three keys in a
 * fixed order.
 */
package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class DefectSubmitResponseJsonAdapter extends JsonAdapter<DefectSubmitResponse> {
    /**
     * The key order given to Options.of fixes the indexes selectName returns (0 status, 1 data, 2
     * message), so changing it would misroute the branches in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<DefectSubmitResponse.Data> nullableDataAdapter;
    private final JsonAdapter<String> stringAdapter;

    public DefectSubmitResponseJsonAdapter(Moshi moshi) {

        JsonReader.Options options = JsonReader.Options.of("status", "data", "message");
        this.options = options;
        Class cls = boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty set means no qualifier annotations apply, and the last argument names the
        // field for Moshi's error messages.
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "status");
        this.booleanAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(DefectSubmitResponse.Data.class, emptySet, "data");
        this.nullableDataAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(String.class, emptySet, "message");
        this.stringAdapter = adapter3;
    }

    @Override
    public DefectSubmitResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each value starts as null so that a key left out of the JSON can be detected after the
        // loop, and a repeated key simply overwrites the earlier value.
        Boolean status = null;
        DefectSubmitResponse.Data data = null;
        String message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped together with their values, so extra fields in the JSON do
            // not fail the parse.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Boolean statusValue = this.booleanAdapter.fromJson(reader);
                if (statusValue != null) {
                    status = statusValue;
                } else {
                    JsonDataException unexpectedStatus = Util.unexpectedNull("status", "status", reader);
                    throw unexpectedStatus;
                }
            } else if (index == 1) {
                // Data is optional, so a null or absent value is accepted without any check.
                data = this.nullableDataAdapter.fromJson(reader);
            } else if (index == 2 && (message = this.stringAdapter.fromJson(reader)) == null) {
                JsonDataException unexpectedMessage = Util.unexpectedNull("message", "message", reader);
                throw unexpectedMessage;
            }
        }
        reader.endObject();
        // For example, {"status":true} passes this check, but message is still null, so
        // missingProperty is thrown for "message".
        if (status == null) {
            JsonDataException missingStatus = Util.missingProperty("status", "status", reader);
            throw missingStatus;
        } else if (message != null) {
            return new DefectSubmitResponse(status.booleanValue(), data, message);
        } else {
            JsonDataException missingMessage = Util.missingProperty("message", "message", reader);
            throw missingMessage;
        }
    }

    @Override
    public void toJson(JsonWriter writer, DefectSubmitResponse defectSubmitResponse) throws IOException {
        // A null response is rejected, so nullable values need the adapter wrapped with
        // nullSafe().
        Objects.requireNonNull(defectSubmitResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(defectSubmitResponse.status));
        writer.name("data");
        this.nullableDataAdapter.toJson(writer, defectSubmitResponse.data);
        writer.name("message");
        this.stringAdapter.toJson(writer, defectSubmitResponse.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DefectSubmitResponse");
        sb.append(')');
        return sb.toString();
    }
}
