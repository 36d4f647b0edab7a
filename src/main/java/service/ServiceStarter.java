package service;

import commands.ServiceCommandSender;

/** Command sender of one of the app's services; kind 2 is the download service. */
public final class ServiceStarter extends ServiceCommandSender {
    public ServiceStarter(int kind) {
    }
}
