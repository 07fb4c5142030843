/*
 * Keeps the MissionHost passed at construction in a final field.
 */
package app.mission.vm;

import q.l.d.q_2;

public final class ListenerBinder implements q_2.g {
  public final MissionHost owner;

  public ListenerBinder(MissionHost host) {
    this.owner = host;
  }
}
