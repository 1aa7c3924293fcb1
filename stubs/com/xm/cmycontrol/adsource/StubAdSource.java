// Shared part of the stand-in ad sources (ad networks are not rebuilt here): the source's name,
// the control that it reports to, and whether its caller made it fail.
package com.xm.cmycontrol.adsource;

import com.xm.cmycontrol.control.BaseAdControl;

abstract class StubAdSource implements IAdSource {
    protected final String name;
    protected final BaseAdControl<?> control;
    protected final boolean fail;

    StubAdSource(String name, BaseAdControl<?> control, boolean fail) {
        this.name = name;
        this.control = control;
        this.fail = fail;
    }

    @Override
    public String getName() {
        return name;
    }
}
