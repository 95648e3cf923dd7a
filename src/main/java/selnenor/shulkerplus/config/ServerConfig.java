/*
 * Holds the single server option worldDyeing, which MixinDyeItem reads, under the "server" path;
 * reset turns it back on.
 */
package selnenor.shulkerplus.config;

import com.google.gson.annotations.Expose;

public class ServerConfig extends Config {
  @Expose private boolean worldDyeing;

  @Override
  public String getPath() {
    return "server";
  }

  public boolean isWorldDyeing() {
    return this.worldDyeing;
  }

  public void setWorldDyeing(boolean worldDyeing) {
    this.worldDyeing = worldDyeing;
  }

  @Override
  protected void reset() {
    this.worldDyeing = true;
  }
}
