// Stands in for the Paper API: a scoreboard team; an entry belongs to one team at most.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Team {
    private final Scoreboard scoreboard;
    private final String name;
    private final Set<String> entries = ConcurrentHashMap.newKeySet();

    Team(Scoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addEntry(String entry) {
        for (Team team : scoreboard.teams.values()) {
            team.entries.remove(entry);
        }
        entries.add(entry);
    }

    public boolean hasEntry(String entry) {
        return entries.contains(entry);
    }
}
