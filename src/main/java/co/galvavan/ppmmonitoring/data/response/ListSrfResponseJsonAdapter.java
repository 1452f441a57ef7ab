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

import kotlin.Metadata;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005R\u0016\u0010\u0007\u001a\u00020\u00068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR$\u0010\r\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b0\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\nR\u001c\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\n\u00a8\u0006\u0014", d2 = {"Lco/galvavan/ppmmonitoring/data/response/ListSrfResponseJsonAdapter;", "Li/e/a/l;", "Lco/galvavan/ppmmonitoring/data/response/ListSrfResponse;", "", "toString", "()Ljava/lang/String;", "Li/e/a/q$a;", "options", "Li/e/a/q$a;", "stringAdapter", "Li/e/a/l;", "", "Lco/galvavan/ppmmonitoring/data/response/ListSrfResponse$Data;", "nullableListOfDataAdapter", "", "booleanAdapter", "Li/e/a/x;", "moshi", "<init>", "(Li/e/a/x;)V", "app_release"}, mv = {1, 4, 2})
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
        List<ListSrfResponse.Data> list = null;
        Boolean bool = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("message", "message", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"mes…       \"message\", reader)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 2) {
                    list = this.nullableListOfDataAdapter.fromJson(jsonReader);
                }
            } else {
                bool = this.booleanAdapter.fromJson(jsonReader);
                if (bool == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("status", "status", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"sta…        \"status\", reader)");
                    throw unexpectedNull2;
                }
            }
        }
        jsonReader.endObject();
        if (bool == null) {
            JsonDataException missingProperty = Util.missingProperty("status", "status", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"status\", \"status\", reader)");
            throw missingProperty;
        }
        boolean booleanValue = bool.booleanValue();
        if (str != null) {
            return new ListSrfResponse(booleanValue, str, list);
        }
        JsonDataException missingProperty2 = Util.missingProperty("message", "message", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"message\", \"message\", reader)");
        throw missingProperty2;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ListSrfResponse obj) throws IOException {
        ListSrfResponse listSrfResponse = (ListSrfResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(listSrfResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("status");
        JsonAdapter<Boolean> jsonAdapter = this.booleanAdapter;
        jsonAdapter.toJson(jsonWriter, listSrfResponse.status);
        jsonWriter.name("message");
        JsonAdapter<String> jsonAdapter2 = this.stringAdapter;
        jsonAdapter2.toJson(jsonWriter, listSrfResponse.message);
        jsonWriter.name("data");
        JsonAdapter<List<ListSrfResponse.Data>> jsonAdapter3 = this.nullableListOfDataAdapter;
        jsonAdapter3.toJson(jsonWriter, listSrfResponse.data);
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
