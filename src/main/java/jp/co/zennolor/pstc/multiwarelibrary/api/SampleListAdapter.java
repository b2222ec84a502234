/*
 * Reads a JSON array whose fifth element holds [time, value] pairs into a SampleList. It skips
 * everything else.
 */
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

    public SampleList readSamples(JsonReader reader) throws IOException {
        // A 1-based count of the outer elements, bumped before each element is examined.
        int index = 0;
        SampleList result =  new SampleList();
        if (reader.peek() == JsonToken.NULL) {
            // nullを読み込むスキップする
            reader.nextNull();
            return result;
        }
        // Anything other than null or an array here makes beginArray throw.
        reader.beginArray();
        while(reader.hasNext()){
            index++;
            // 5番目の要素が配列の場合のみ、その中の配列要素を読み込む
            if(index == 5 && reader.peek() == JsonToken.BEGIN_ARRAY) {
                // Example: [a,b,c,d,[["t1",10],["t2",20],"x"]] gives two samples, and "x" is
                // skipped. If the fifth element is not an array, it is skipped and the list stays
                // empty.
                reader.beginArray();
                while (reader.hasNext()) {
                    // Only nested arrays become samples; strings, numbers or objects inside the
                    // fifth element are dropped.
                    if (reader.peek() == JsonToken.BEGIN_ARRAY){
                        Sample sample = readSample(reader);
                        result.addSample(sample);
                    }else{
                        reader.skipValue();
                    }
                }
                reader.endArray();
            }else{
                // Skipping consumes whole values, so the reader stays aligned on the next element.
                reader.skipValue();
            }
        }
        // Elements after the fifth are skipped by the loop above before the array closes.
        reader.endArray();
        return result;
    }

    /**
     * Reads one pair positionally. Example: ["t",5,"extra"] gives time "t" and value 5. A wrongly
     * typed slot leaves time null or value 0.
     */
    Sample readSample(JsonReader reader) throws IOException {
        int index = 0;
        Sample result =  new Sample();

        reader.beginArray();
        while(reader.hasNext()){
            switch(index) {
                case 0:
                    if(reader.peek() == JsonToken.STRING) {
                        result.time = reader.nextString();
                    }else{
                        reader.skipValue();
                    }
                    break;
                case 1:
                    if(reader.peek() == JsonToken.NUMBER) {
                        result.value = reader.nextLong();
                    }else{
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
            // The index advances whether a slot was read or skipped, so positions stay matched to
            // elements.
            index++;
        }
        reader.endArray();
        return result;
    }
}
