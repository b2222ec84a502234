package jp.co.zennolor.pstc.multiwarelibrary.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public class SampleListAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) throws IOException {
        return readSamples(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeSamples(writer, (SampleList) value);
    }

    public void writeSamples(JsonWriter writer, SampleList samples) throws IOException {

    }

    /**
     * Reads an array whose fifth element is an array of [time, value] pairs; every other element
     * is skipped. JSON null gives an empty list.
     */
    public SampleList readSamples(JsonReader reader) throws IOException {
        int index = 0;
        SampleList result =  new SampleList();
        if (reader.z() == JsonToken.NULL) {
            // nullを読み込むスキップする
            reader.x();
            return result;
        }
        reader.a();
        while(reader.g()){
            index++;
            // 5番目の要素が配列の場合のみ、その中の配列要素を読み込む
            if(index == 5 && reader.z() == JsonToken.BEGIN_ARRAY) {
                reader.a();
                while (reader.g()) {
                    if (reader.z() == JsonToken.BEGIN_ARRAY){
                        Sample sample = readSample(reader);
                        result.addSample(sample);
                    }else{
                        // Non-array items inside the fifth element are skipped so the reader stays
                        // aligned.
                        reader.A();
                    }
                }
                reader.d();
            }else{
                reader.A();
            }
        }
        reader.d();
        return result;
    }

    /**
     * Reads one [time, value, ...] array. A type mismatch skips that slot and leaves the field at
     * its default, and extra elements are ignored.
     */
    Sample readSample(JsonReader reader) throws IOException {
        int index = 0;
        Sample result =  new Sample();

        reader.a();
        while(reader.g()){
            switch(index) {
                case 0:
                    if(reader.z() == JsonToken.STRING) {
                        result.time = reader.y();
                    }else{
                        reader.A();
                    }
                    break;
                case 1:
                    if(reader.z() == JsonToken.NUMBER) {
                        result.value = reader.m();
                    }else{
                        reader.A();
                    }
                    break;
                default:
                    reader.A();
                    break;
            }
            index++;
        }
        reader.d();
        return result;
    }
}
