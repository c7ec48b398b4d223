/*
 * Part of the stand-in for the app's server (stubs/service): reads the seed data file.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class Seed {
    private Seed() {
    }

    static JsonObject load() {
        InputStream in = Seed.class.getResourceAsStream("seed.json");
        try {
            try {
                return new JsonParser().parse(new String(StandInService.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }
}
