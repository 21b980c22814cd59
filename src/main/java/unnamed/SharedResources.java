/*
 * Each instance holds an item list, the default session config, a pool and a scheduler, while one
 * static SharedState is shared by all instances; construction ends by calling
 * Initializer.initialize().
 */
package unnamed;

import java.util.ArrayList;

public final class SharedResources {
   public static final SharedState sharedLock = new SharedState();
   
   public final ArrayList items;
   public final SessionConfig config;
   public final Pool pool;
   public final Scheduler scheduler;
   
   public SharedResources() {
      this.items = new ArrayList<>();

      Registry reg = Registry.INSTANCE;
      
      this.config = SessionConfig.DEFAULT;
      this.pool = new Pool(6);
      this.scheduler = new Scheduler(0);
      Initializer.initialize();
   }
}
