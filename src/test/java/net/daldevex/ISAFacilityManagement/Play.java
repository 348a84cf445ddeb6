package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import host.Console;
import host.Host;

/** Runs console lines in a new world, with the mod loaded as the README starts it, and returns what was printed. */
final class Play {
    private Play() {}

    /** The printed lines; a line the console refused fails the test. */
    static List<String> run(String... commands) {
        List<String> out = raw(commands);
        assertFalse(out.stream().anyMatch(l -> l.startsWith("error:")), () -> String.join("\n", out));
        return out;
    }

    static List<String> raw(String... commands) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream old = Host.out;
        Host.out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        try {
            Console console = new Console();
            for (String c : commands) console.execute(c);
        } finally {
            Host.out = old;
        }
        return bytes.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /** The block states printed (by place, set, show, rotate and mirror), in order. */
    static List<String> states(List<String> out) {
        return out.subList(2, out.size()).stream().filter(l -> !l.startsWith(" ") && !l.startsWith("[") && !l.startsWith("<")
                && !l.equals("broken") && !l.startsWith("reloaded") && !l.startsWith("wrote ")).toList();
    }

    /** All lines as one text, for failure messages. */
    static String text(List<String> out) { return String.join("\n", out); }
}
