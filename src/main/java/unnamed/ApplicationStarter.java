/*
 * Runnable that, when run, clears the starting flag of the MyApplication instance it was built
 * with by passing false to setStarting.
 */
package unnamed;

import cn.weishequ.client2042837.MyApplication;

public final class ApplicationStarter
  implements Runnable
{
  private MyApplication application;

  public ApplicationStarter(MyApplication application)
  {
    this.application = application;
  }
  
  public final void run()
  {
	  MyApplication.setStarting(this.application, false);
  }
}
