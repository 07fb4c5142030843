package app.report;

/** Type of the extra parameter taken by the {@link Session} constructor. */
public class LevelMap {

}
