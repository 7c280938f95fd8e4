package brameno.library.network.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Base of every Gson model, request and response.
 */
public class BaseGson {
    public String toJson() {
        return new Gson().toJson(this);
    }

    public String toPrettyJson() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }
}
