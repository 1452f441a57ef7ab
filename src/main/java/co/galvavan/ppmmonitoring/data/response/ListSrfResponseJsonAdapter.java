package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ListSrfResponseJsonAdapter extends JsonAdapter<ListSrfResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<ListSrfResponse.Data>> nullableListOfDataAdapter;

    public ListSrfResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("status", "message", "data");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"status\", \"message\", \"data\")");
        this.options = of;
        Class cls = Boolean.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Boolean> adapter = moshi.adapter(cls, emptySet, "status");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…ptySet(),\n      \"status\")");
        this.booleanAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "message");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…tySet(),\n      \"message\")");
        this.stringAdapter = adapter2;
        JsonAdapter<List<ListSrfResponse.Data>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, ListSrfResponse.Data.class), emptySet, "data");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP…      emptySet(), \"data\")");
        this.nullableListOfDataAdapter = adapter3;
    }

    @Override
    public ListSrfResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<ListSrfResponse.Data> data = null;
        Boolean status = null;
        String message = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    message = this.stringAdapter.fromJson(jsonReader);
                    if (message == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("message", "message", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"mes…       \"message\", reader)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 2) {
                    data = this.nullableListOfDataAdapter.fromJson(jsonReader);
                }
            } else {
                status = this.booleanAdapter.fromJson(jsonReader);
                if (status == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("status", "status", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"sta…        \"status\", reader)");
                    throw unexpectedNull2;
                }
            }
        }
        jsonReader.endObject();
        if (status == null) {
            JsonDataException missingProperty = Util.missingProperty("status", "status", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"status\", \"status\", reader)");
            throw missingProperty;
        }
        if (message != null) {
            return new ListSrfResponse(status, message, data);
        }
        JsonDataException missingProperty2 = Util.missingProperty("message", "message", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"message\", \"message\", reader)");
        throw missingProperty2;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ListSrfResponse listSrfResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(listSrfResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("status");
        this.booleanAdapter.toJson(jsonWriter, listSrfResponse.status);
        jsonWriter.name("message");
        this.stringAdapter.toJson(jsonWriter, listSrfResponse.message);
        jsonWriter.name("data");
        this.nullableListOfDataAdapter.toJson(jsonWriter, listSrfResponse.data);
        jsonWriter.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter");
        sb.append("(ListSrfResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
